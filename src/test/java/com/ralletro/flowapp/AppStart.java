/*
 * The activity class is taken from the launcher intent's component and loaded by reflection, so
 * the test follows whichever activity the manifest marks for launch. Native graphics mode makes
 * the drawing produce real pixels. The fixed qualifiers give every run the same screen size.
 */
package com.ralletro.flowapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: launches it from its launcher intent, saves the screen to target/screen.png and
 * prints the texts shown. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1100dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        // This is null when the manifest declares no launcher activity, which makes the next step
        // fail.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralletro.flowapp");
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // setup() takes the activity through create, start, resume and visible. Idling the main
        // looper then runs posted work, such as layout, before anything is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view, and a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and an existing file is overwritten.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        print(screen);
    }

    private static void print(View view) {
        // isShown also checks every ancestor's visibility, so text under a GONE parent is skipped,
        // and so are empty views.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // The loop condition doubles as the ViewGroup check, so leaves run no iterations. Texts
        // print depth-first, each parent before its children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}

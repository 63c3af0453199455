/*
 * Stores the Application instance in a static field when the process starts, then initializes
 * LitePal with it. getContext returns null until onCreate has run.
 */
package com.ralletro.flowapp;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

public class App extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        LitePal.initialize(this);
    }

    public static Context getContext() {
        return sContext;
    }
}

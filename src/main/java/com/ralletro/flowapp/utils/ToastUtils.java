/*
 * Shows text as a short toast through App's context, so callers need no activity at hand.
 */
package com.ralletro.flowapp.utils;

import android.widget.Toast;

import com.ralletro.flowapp.App;

public class ToastUtils {

    public static void showToast(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Returns the string for a resource id, resolved through the context that App.getContext supplies.
 */
package com.ralletro.flowapp.utils;

import com.ralletro.flowapp.App;

public class ResourceUtils {

    public static String getString(int resId) {
        return App.getContext().getString(resId);
    }
}

/*
 * notEmpty is false for a null or empty collection and true otherwise.
 */
package com.ralletro.flowapp.utils;

import java.util.Collection;

public class ListUtils {

    public static boolean notEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}

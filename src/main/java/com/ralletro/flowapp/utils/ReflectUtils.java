/*
 * Walks from clazz up the superclass chain and returns the first field declared with that name,
 * private ones included, so a subclass field hides a superclass field of the same name.
 */
package com.ralletro.flowapp.utils;

import java.lang.reflect.Field;

public class ReflectUtils {

    /**
     * 在类及其父类中查找字段
     */
    public static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // 继续查找父类
            }
        }
        // Reached after Object has been searched, or at once when clazz is null.
        throw new NoSuchFieldException(name);
    }
}

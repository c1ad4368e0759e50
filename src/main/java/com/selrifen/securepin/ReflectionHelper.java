package com.selrifen.securepin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import securepin_.Loader;

/**
 * Field and method lookups are done in native code, which is registered when the class
 * initializes.
 */
public final class ReflectionHelper {
    public static native Field getField(Class<?> clazz, String name);

    public static native Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes);

    static {
        // Native methods are unusable until this registration runs.
        Loader.l(-807588632);
    }
}

package com.pelvinex.vac.tc.emvconverter.model;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;

import com.s.e.Billing;

import java.lang.reflect.Method;
import java.util.Map;

public class EmvPoiPAServiceStatusList {
    /**
     * Rethrows any Throwable, checked or not, without declaring it. Callers therefore see the
     * original exception type.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls a two-argument static method looked up by reflection and passes a1 and a2 through
     * unchanged.
     */
    public static void reflectVoidPair(Object a1, Object a2) {
        try {
            try {
                Object[] args = new Object[2];
                args[0] = a1;
                args[1] = a2;
                Map map = Billing.comes;
                // The target method is resolved once and then cached under its key
                Object re = map.get(-1685334144);
                // The first call does the class lookup. Later calls reuse the cached Method, so
                // concurrent first calls may each resolve it before one put wins.
                if (re == null) {
                    int alphaSum = Color.alpha(0) + 26811;
                    int magic_number0 = alphaSum;
                    int greenSum = Color.green(0) + 29;
                    int magic_number1 = greenSum;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    Class targetClass = (Class) Billing.Connect(magic_number0, magic_number1, complexToFraction > 0.0f ? (char) 1 : complexToFraction == 0.0f ? (char) 0 : 65535);
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[0] = Object.class;
                    parameterTypes[1] = Object.class;
                    // The target must expose a public static method named "v" taking (Object,
                    // Object). Otherwise getMethod throws, and the exception is rethrown
                    // unchecked.
                    re = targetClass.getMethod("v", parameterTypes);
                    map.put(-1685334144, re);
                }
                ((Method)re).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target's exception in InvocationTargetException, so its
                // cause is rethrown. An exception with no cause, such as one from the lookup, is
                // thrown as it is.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable outer) {
            throw sneakyThrow(outer);
        }
    }

    /**
     * Calls a static (int, int) method found by reflection and unboxes its Character result. A
     * null result would throw NullPointerException.
     */
    public static char reflectCharPair(int a1, int a2) {
        try {
            try {
                Object[] args = new Object[2];
                args[0] = a1;
                args[1] = a2;
                Map map = Billing.comes;
                // The target method is resolved once and then cached under its key
                Object re = map.get(361525611);
                // This uses the same resolve-once caching as reflectVoidPair, under its own key in
                // the shared map.
                if (re == null) {
                    int indexOf = 11280 - TextUtils.indexOf("", "");
                    int magic_number0 = indexOf;
                    int offsetAfter = TextUtils.getOffsetAfter("", 0) + 34;
                    int magic_number1 = offsetAfter;
                    int rgb = Color.rgb(0, 0, 0) + 16777216;
                    Class targetClass = (Class) Billing.Connect(magic_number0, magic_number1, (char) rgb);
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[0] = Integer.TYPE;
                    parameterTypes[1] = Integer.TYPE;
                    re = targetClass.getMethod("r", parameterTypes);
                    map.put(361525611, re);
                }
                // The arguments were autoboxed to Integer, which matches the Integer.TYPE
                // parameters through reflective unboxing.
                return ((Character)((Method)re).invoke(null, args)).charValue();
            } catch (Throwable e) {
                // The target's own exception is unwrapped from InvocationTargetException before
                // the rethrow.
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable outer) {
            throw sneakyThrow(outer);
        }
    }
}

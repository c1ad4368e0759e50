/*
 * OutcomeMap is a HashMap filled in its constructor with the five final-status strings
 * ContactlessKernel translates into TtpOutcome values. It also provides nextRandom, which caches
 * one value from java.util.Random. That value is read through a method whose name decodeString
 * builds from the static seed and reflected helpers, and it is refreshed only periodically. The
 * static initialiser sets the seed before any decoding can read it.
 */
package com.pelvinex.app.ttpkernel;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.support.reflect.ReflectionCache;
import com.support.state.DecoderState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Random;

public final class OutcomeMap extends HashMap<String, TtpOutcome> {

    /**
     * Read afresh for each character in decodeString and passed as the second argument to the
     * character helper.
     */
    private static int seed;
    /**
     * Last value fetched by nextRandom; returned unchanged on every call between refreshes.
     */
    public static int lastRandom;
    public static int callCount;

    static {
        initSeed();
    }

    /**
     * Two names differ from their outcomes: "TERMINATED" maps to ABORTED and "TRYAGAIN" to
     * SELECTAGAIN. Any other status, such as "APPROVED", gets null from get.
     */
    public OutcomeMap() {
        put("COMPLETED", TtpOutcome.COMPLETED);
        put("TERMINATED", TtpOutcome.ABORTED);
        put("DECLINED", TtpOutcome.DECLINED);
        put("TRYAGAIN", TtpOutcome.SELECTAGAIN);
        put("TRYNEXT", TtpOutcome.TRYNEXT);
    }

    public static void initSeed() {
        seed = -2009224329;
    }

    // Decodes an obfuscated string through reflectively resolved helpers.
    private static void decodeString(int rotation, int length, String encoded, int offset, boolean reverse,
            Object[] out) {
        // For each of the first length input characters, offset is added, a reflected helper maps
        // the sum together with seed to an output char, and a second helper advances state.index.
        // The loops depend on that helper to move forward. If rotation is positive, the result is
        // rotated left. For example, "abcde" with rotation 2 becomes "cdeab". If reverse is set,
        // the order is then reversed. The output size comes from length, not from the input, so an
        // input shorter than length fails on chars[index].
        try {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecoderState state = new DecoderState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable error;
            decoding: while (true) {
                int index = state.index;
                if (index >= length) {
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int shift = state.shift;
                        // Copies the first shift characters to the end, and the line below moves
                        // the rest to the front. A rotation larger than length gives a negative
                        // count, arraycopy throws, and the error leaves through sneakyThrow.
                        System.arraycopy(copy, 0, decoded, length - shift, shift);
                        shift = state.shift;
                        System.arraycopy(copy, shift, decoded, 0, length - shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                decoded = reversed;
                                break;
                            }
                            reversed[position] = decoded[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(-1559430153);
                                if (method == null) {
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ReflectionCache.resolve(
                                            (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 4562,
                                            39 - MotionEvent.axisFromString(""),
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 27227), 568225080, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Adding offset wraps at 16 bits; for example, char 65500 plus offset 214 gives
                // 65714, which becomes 178.
                char c = decoded[index] = (char) (offset + (state.current = chars[index]));
                int key = seed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ReflectionCache.lookup(-1278862879);
                    if (method == null) {
                        int resolveOffset = 30253 - View.getDefaultSize(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int resolveLength = 21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char resolveMask = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 63811);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = ReflectionCache.resolve(resolveOffset, resolveLength, resolveMask, 823430958, false,
                                "", types);
                    }
                    // The helper's return value replaces the shifted character written on the line
                    // above.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.lookup(-1559430153);
                    if (method == null) {
                        int resolveOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 4564;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ReflectionCache.resolve(resolveOffset,
                                40 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 27225), 568225080,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Every path to this point sets error first, and a reflection wrapper is unwrapped to
            // its cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * callCount is post-incremented, so the first call and then every 5383129th call fetch a new
     * value; all other calls return lastRandom. A new value comes from a fresh Random built
     * reflectively, using a method name that decodeString produces with reverse set. lastRandom
     * changes only when that fetch succeeds, and a failure is rethrown unchecked.
     */
    public static int nextRandom() {
        try {
            int n;
            if (callCount++ % 5383129 != 0) {
                n = lastRandom;
            } else {
                try {
                    Object random = Random.class.getDeclaredConstructor(null).newInstance(null);
                    int rotation = android.os.Process.getGidForName("") + 7;
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length = 8 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                    int offset = 214 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] decoded = new Object[1];
                    decodeString(rotation, length, "", offset, true, decoded);
                    n = (Integer) Random.class.getMethod((String) decoded[0], null).invoke(random, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                lastRandom = n;
            }
            return n;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same unchecked-rethrow helper as in ContactlessKernel: the erased cast lets any Throwable
     * escape undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

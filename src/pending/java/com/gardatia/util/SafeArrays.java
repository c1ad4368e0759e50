/*
 * Copies a sub-range of a byte array; whenever the copy throws, it returns a zero-filled array of
 * the requested length instead of letting the throwable escape.
 */
package com.gardatia.util;

import com.gardatia.registry.TaskRegistry;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class SafeArrays {

    // Falls back to a zero-filled array of the given size when the range cannot be copied.
    private static byte[] copyRangeOrDefault(byte[] array, int fromIndex, int toIndex, int fallbackSize) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Any throwable from the copy, such as an out-of-bounds or inverted range, becomes a
            // failed Result and is replaced by the fallback below.
            result = Result.constructor_impl(ArraysKt.copyOfRange(array, fromIndex, toIndex));
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(e));
        }
        if (Result.exceptionOrNull_impl(result) != null) {
            TaskRegistry.Companion registryCompanion = TaskRegistry.helper;
            result = new byte[fallbackSize];
        }
        return (byte[]) result;
    }

    @NotNull
    public final byte[] copyRange(@NotNull byte[] array, int fromIndex, int toIndex) {
        // The fallback size is toIndex minus fromIndex, floored at zero: copyRange(a, 2, 10) on a
        // 5-byte array gives 8 zero bytes, and copyRange(a, 4, 1) gives an empty array.
        return copyRangeOrDefault(array, fromIndex, toIndex, RangesKt.coerceAtLeast(toIndex - fromIndex, 0));
    }
}

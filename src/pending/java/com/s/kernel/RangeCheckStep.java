/*
 * TLV check step whose validator wraps a stored validator together with the subclass's tag name in
 * a TlvCompositeFilter. Subclasses still supply TLV reading and the tag name. It also keeps a
 * static, counter-based cache of the process start time.
 */
package com.s.kernel;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.validation.Validator;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RangeCheckStep<InputData> extends TlvCheckStep<InputData> {
    private final Validator<Tlv> dataSource;

    /**
     * When bit 2 of mask is set, source is ignored, and a RangeValidator is built from range
     * unless bit 1 is also set or range is null, which leaves null. When bit 2 is clear, source is
     * used as given. Example: mask 2 with a range gives a RangeValidator, while mask 3 gives null.
     */
    public RangeCheckStep(IntRange range, Validator source, int mask) {
        this((mask & 2) != 0
                ? ((mask & 1) != 0 ? null : range)
                != null ? new com.s.tlvcheck.RangeValidator(range) : null
                : source);
    }

    @Override
    @NotNull
    public final Validator<Tlv> validator() {
        // A new composite filter is built on every call.
        return new com.sdk.tlv.TlvCompositeFilter(dataSource, tagName());
    }

    public static int callCounter;
    public static int cachedStartTime;

    // Returns a cached process start time, refreshed once every 6863802 calls.
    public static int startTime() {
        int count = callCounter;
        int remainder = count % 6863802;
        callCounter = count + 1;
        if (remainder != 0) return cachedStartTime;
        long startElapsed = android.os.Process.getStartElapsedRealtime();
        return cachedStartTime = (int) startElapsed;
    }

    private RangeCheckStep(@Nullable Validator<Tlv> repository) {
        this.dataSource = repository;
    }
}

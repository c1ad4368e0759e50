/*
 * Combines an optional first filter with a second filter, which the public constructor sets to
 * TlvContentFilter. A TLV therefore passes only if it has content and the first filter, when there
 * is one, also accepts it.
 */
package com.sdk.tlv;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.filter.Filter;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TlvCompositeFilter implements Filter<Tlv> {

    private final Filter<Tlv> firstFilter;
    private final String name;

    private final Filter<Tlv> secondFilter;

    private TlvCompositeFilter(@Nullable Filter<Tlv> firstFilter,
                              @NotNull Filter<Tlv> secondFilter,
                              @NotNull String name) {
        this.firstFilter = firstFilter;
        this.secondFilter = secondFilter;
        this.name = name;
    }

    public TlvCompositeFilter(Filter<Tlv> firstFilter, String name) {
        this(firstFilter, new TlvContentFilter(), name);
    }

    @Override
    public final boolean accept(@NotNull Tlv tlv) {
        // a missing first filter counts as passed
        Pair<Boolean, Boolean> pair = TuplesKt.to(firstFilter != null ? firstFilter.accept(tlv) : true, firstFilter == null);
        // The second filter runs even when the first has already rejected the TLV. With no first
        // filter, the result is just the second filter's answer.
        boolean second = secondFilter.accept(tlv);
        tlv.getTag();
        pair.getFirst();
        pair.getSecond();
        return pair.getFirst() && second;
    }
}

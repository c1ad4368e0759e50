/*
 * Fixed AFL byte layout: four-byte entries, the short file indicator in the top five bits of byte
 * 0 (shift 3), then start record, end record and ODA count at offsets 1–3.
 */
package com.gardatia.aflcheck;

public final class AflEntryLayout {
    final int stepLength;
    final int startOffset;
    final int referenceBits;
    final int referenceMask;
    final int endOffset;
    final int odaOffset;
    final int shiftBits;

    public AflEntryLayout() {
        super();
        this.stepLength = 4;
        this.startOffset = 1;
        this.referenceBits = 4;
        this.referenceMask = 248;
        this.endOffset = 2;
        this.odaOffset = 3;
        this.shiftBits = 3;
    }

}

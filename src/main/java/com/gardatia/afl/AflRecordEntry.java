/*
 * Immutable value for one parsed AFL entry, with value-based equality: the derived reference
 * control parameter, the start and end record numbers, the short file indicator and the ODA
 * records count.
 */
package com.gardatia.afl;

import java.util.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AflRecordEntry {
    public static int randomValue;
    public static int callCounter;
    public final int referenceControlParameter;
    public final int startRecord;
    public final int endRecord;
    public final int shortFileIndicator;
    public final int odaRecordsCount;

    // Draws a new value only once every 9437872 calls and returns the cached one otherwise.
    public static int nextRandom() {
        if (callCounter++ % 9437872 == 0) {
            randomValue = (new Random()).nextInt();
        }

        return randomValue;
    }

    public AflRecordEntry(
            int referenceControlParameter, int startRecord, int endRecord, int shortFileIndicator, int odaRecordsCount
    ) {
        this.referenceControlParameter = referenceControlParameter;
        this.startRecord = startRecord;
        this.endRecord = endRecord;
        this.shortFileIndicator = shortFileIndicator;
        this.odaRecordsCount = odaRecordsCount;
    }

    @Override
    @NotNull
    public String toString() {
        // Builds the text from all five fields in declaration order, under the label
        // ReadRecordParameter.
        return "ReadRecordParameter(referenceControlParameter=" + this.referenceControlParameter + ", startRecord="
                + this.startRecord + ", endRecord=" + this.endRecord + ", shortFileIndicator" + "=" + this.shortFileIndicator
                + ", odaRecordsCount=" + this.odaRecordsCount + ")";
    }

    @Override
    public int hashCode() {
        // Combines the five fields with the usual 31 multiplier, in the same order that equals
        // compares them, so equal entries give equal hashes. Integer overflow simply wraps.
        // Example: all fields 1 gives ((((1*31+1)*31+1)*31+1)*31+1) = 954305.
        return (((Integer.hashCode(this.referenceControlParameter) * 31 + Integer.hashCode(this.startRecord)) * 31 + Integer
                .hashCode(this.endRecord)) * 31 + Integer.hashCode(this.shortFileIndicator)) * 31 + Integer
                .hashCode(this.odaRecordsCount);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // An identical reference is equal at once. Otherwise null or any non-AflRecordEntry gives
        // false, and all five int fields must match exactly.
        if (this != o) {
            if (o instanceof AflRecordEntry) {
                AflRecordEntry other = (AflRecordEntry)o;
                if (this.referenceControlParameter == other.referenceControlParameter && this.startRecord == other.startRecord && this.endRecord == other.endRecord && this.shortFileIndicator == other.shortFileIndicator && this.odaRecordsCount == other.odaRecordsCount) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

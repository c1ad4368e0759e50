/*
 * Holds seven immutable flags for a consumer-device CVM decision, built by
 * CdCvmMobileOnlyDataFactory. Two flags are CCV results decoded by CcvStatus; the rest are
 * fallback, signature and CVM settings. Equality, hashing and printing all go by the seven flag
 * values.
 */
package com.gardatia.cdcvm;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CdCvmMobileOnlyData {

    /**
     * Copied from CcvStatus, where it is read from the first bit of the second byte.
     */
    public final boolean ccvPerformedAndFailed;

    /**
     * Copied from CcvStatus, where it is read from the second bit of the second byte.
     */
    public final boolean ccvPerformed;

    public final boolean cvmFallbackToSignatureAllowed;

    public final boolean signatureSupported;

    public final boolean cvmFallbackToNoCvmAllowed;

    public final boolean noCvmRequired;

    public final boolean cvmRequired;

    /**
     * All seven parameters are booleans matched only by position. The factory passes the two CCV
     * flags first, then the fallback and signature settings, then noCvmRequired and cvmRequired,
     * so any reordering here must also be made there.
     */
    public CdCvmMobileOnlyData(boolean ccvPerformedAndFailed, boolean ccvPerformed, boolean cvmFallbackToSignatureAllowed, boolean signatureSupported, boolean cvmFallbackToNoCvmAllowed, boolean noCvmRequired, boolean cvmRequired) {
        this.ccvPerformedAndFailed = ccvPerformedAndFailed;
        this.ccvPerformed = ccvPerformed;
        this.cvmFallbackToSignatureAllowed = cvmFallbackToSignatureAllowed;
        this.signatureSupported = signatureSupported;
        this.cvmFallbackToNoCvmAllowed = cvmFallbackToNoCvmAllowed;
        this.noCvmRequired = noCvmRequired;
        this.cvmRequired = cvmRequired;
    }

    /**
     * All-false instance, callable only from inside this class.
     */
    private CdCvmMobileOnlyData() {
        this(false,false,false,false,false,false,false);
    }


    @Override
    public final boolean equals(@Nullable Object other) {
        // The same object returns true at once, and null or any other type returns false.
        // Otherwise all seven flags must match.
        if(this != other) {
            if(other instanceof CdCvmMobileOnlyData) {
                CdCvmMobileOnlyData that = (CdCvmMobileOnlyData) other;
                return this.ccvPerformedAndFailed == that.ccvPerformedAndFailed &&
                        this.ccvPerformed == that.ccvPerformed &&
                       this.cvmFallbackToSignatureAllowed == that.cvmFallbackToSignatureAllowed &&
                        this.signatureSupported == that.signatureSupported &&
                        this.cvmFallbackToNoCvmAllowed == that.cvmFallbackToNoCvmAllowed &&
                        this.noCvmRequired == that.noCvmRequired &&
                        this.cvmRequired == that.cvmRequired;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses base-31 digits in field order: ccvPerformedAndFailed alone gives 887503681,
        // cvmRequired alone gives 1, and all true gives 917087137. The sum never overflows, and
        // the 128 combinations never collide.
        int result = ccvPerformedAndFailed?1:0;
        
        result = result * 31 + (this.ccvPerformed ? 1 : 0);

        result = result * 31 + (this.cvmFallbackToSignatureAllowed ? 1 : 0);
        result = result * 31 + (this.signatureSupported ? 1 : 0);
        result = result * 31 + (this.cvmFallbackToNoCvmAllowed ? 1 : 0);
        result = result * 31 + (this.noCvmRequired ? 1 : 0);
        result = result * 31 + (this.cvmRequired ? 1 : 0);

        return result;
    }

    @Override
    @NotNull
    public final String toString() {
        // The labels add an "is" prefix to each field name and keep the declaration order.
        return "CdCvmMobileOnlyData(" +
                "isCcvPerformedAndFailed=" + this.ccvPerformedAndFailed +
                ", isCcvPerformed=" + this.ccvPerformed +
                ", isCvmFallbackToSignatureAllowed=" + this.cvmFallbackToSignatureAllowed +
                ", isSignatureSupported=" + this.signatureSupported +
                ", isCvmFallbackToNoCvmAllowed=" + this.cvmFallbackToNoCvmAllowed +
                ", isNoCvmRequired=" + this.noCvmRequired +
                ", isCvmRequired=" + this.cvmRequired +
                ')';
    }

}

/*
 * Holds seven immutable flags about signature and no-CVM handling for one transaction.
 * SignatureAndNoCvmDataFactory fills them from the CVM requirements, the terminal qualifiers and
 * the terminal capabilities. Equality, hashing and printing all go by the flag values, so two
 * instances with the same seven flags are interchangeable.
 */
package com.elvevo.signature;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignatureAndNoCvmData {

  public final boolean signatureRequired;
  public final boolean signatureSupported;
  public final boolean cvmFallbackToSignatureAllowed;
  public final boolean cdCvmSupported;
  public final boolean cvmFallbackToNoCvmAllowed;
  public final boolean noCvmRequired;
  public final boolean cdCvmPerformed;

  /**
   * Every parameter is a boolean matched only by position, so swapping two arguments at a call
   * site still compiles. SignatureAndNoCvmDataFactory passes them in exactly this order.
   */
  public SignatureAndNoCvmData(boolean signatureRequired, boolean signatureSupported, boolean cvmFallbackToSignatureAllowed, boolean cdCvmSupported, boolean cvmFallbackToNoCvmAllowed, boolean noCvmRequired, boolean cdCvmPerformed) {
    this.signatureRequired = signatureRequired;
    this.signatureSupported = signatureSupported;
    this.cvmFallbackToSignatureAllowed = cvmFallbackToSignatureAllowed;
    this.cdCvmSupported = cdCvmSupported;
    this.cvmFallbackToNoCvmAllowed = cvmFallbackToNoCvmAllowed;
    this.noCvmRequired = noCvmRequired;
    this.cdCvmPerformed = cdCvmPerformed;
  }

    
  /**
   * Gives an all-false instance; being private, it can only be called from inside this class.
   */
  private SignatureAndNoCvmData() {
      this(false,false,false,false,false,false,false);
  }

  @Override
  public final boolean equals(@Nullable Object other) {
      // The same object returns true at once. Null or any other type fails the instanceof test and
      // returns false.
      if (this != other) {
          if (other instanceof SignatureAndNoCvmData) {
            SignatureAndNoCvmData that = (SignatureAndNoCvmData) other;
              return this.signatureRequired == that.signatureRequired &&
                      this.signatureSupported == that.signatureSupported &&
                      this.cvmFallbackToSignatureAllowed == that.cvmFallbackToSignatureAllowed &&
                      this.cdCvmSupported == that.cdCvmSupported &&
                      this.cvmFallbackToNoCvmAllowed == that.cvmFallbackToNoCvmAllowed &&
                      this.noCvmRequired == that.noCvmRequired &&
                      this.cdCvmPerformed == that.cdCvmPerformed;
          } else {
              return false;
          }
      } else {
          return true;
      }
  }

  @Override
  public final int hashCode() {
    // Each flag becomes a 0 or 1 digit in base 31, with signatureRequired weighted 31^6 =
    // 887503681 and cdCvmPerformed weighted 1. All true gives 917087137, which is below
    // Integer.MAX_VALUE, so the sum never overflows and all 128 combinations hash to different
    // values.
    int result = this.signatureRequired ? 1 : 0;
    result = result * 31 + (this.signatureSupported ? 1 : 0);
    result = result * 31 + (this.cvmFallbackToSignatureAllowed ? 1 : 0);
    result = result * 31 + (this.cdCvmSupported ? 1 : 0);
    result = result * 31 + (this.cvmFallbackToNoCvmAllowed ? 1 : 0);
    result = result * 31 + (this.noCvmRequired ? 1 : 0);
    result = result * 31 + (this.cdCvmPerformed ? 1 : 0);
    return result;
  }

  @Override
  @NotNull
  public final String toString() {
    // Each label adds an "is" prefix to the field name and follows the constructor order, for
    // example signatureRequired prints as isSignatureRequired=true.
    return "SignatureAndNoCvmData(" +
            "isSignatureRequired=" + this.signatureRequired +
            ", isSignatureSupported=" + this.signatureSupported +
            ", isCvmFallbackToSignatureAllowed=" + this.cvmFallbackToSignatureAllowed +
            ", isCdCvmSupported=" + this.cdCvmSupported +
            ", isCvmFallbackToNoCvmAllowed=" + this.cvmFallbackToNoCvmAllowed +
            ", isNoCvmRequired=" + this.noCvmRequired +
            ", isCdCvmPerformed=" + this.cdCvmPerformed +
            ')';
  }
}

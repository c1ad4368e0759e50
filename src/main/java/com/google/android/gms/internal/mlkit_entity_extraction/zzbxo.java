package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Enum verifier of the message runtime: tells whether a wire number is a value of the enum.
 */
public interface zzbxo {
    boolean zza(int number);
}

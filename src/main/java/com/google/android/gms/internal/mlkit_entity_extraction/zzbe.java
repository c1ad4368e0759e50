/*
 * Three outcome constants: SUCCESS, FAILURE and FAILURE_KEEP_PENDING.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public enum zzbe {
    SUCCESS,
    FAILURE,
    FAILURE_KEEP_PENDING
}

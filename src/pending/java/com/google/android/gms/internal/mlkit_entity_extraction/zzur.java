/*
 * Holds one shared zzus instance, which zzuf wraps to build zzv.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzur {
    static final zzus zza = new zzus();
}

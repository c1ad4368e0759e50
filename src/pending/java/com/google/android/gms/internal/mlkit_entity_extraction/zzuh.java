/*
 * Starts a zzue builder with a null zzug, which the builder does not read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzuh {
    public static zzue zza() {
        return new zzue((zzug) null);
    }
}

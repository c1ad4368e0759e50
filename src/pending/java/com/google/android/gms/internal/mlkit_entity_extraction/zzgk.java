/*
 * Function that casts its input to zzcg and always returns null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzgk implements zzahx {
    @Override
    public final Object zza(Object obj) {
        zzcg exception = (zzcg) obj;
        return null;
    }
}

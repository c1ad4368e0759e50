/*
 * Function that casts its input to Void and always yields Boolean.TRUE.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzfy implements zzahx {
    @Override
    public final Object zza(Object obj) {
        obj = (Void) obj;
        return Boolean.TRUE;
    }
}

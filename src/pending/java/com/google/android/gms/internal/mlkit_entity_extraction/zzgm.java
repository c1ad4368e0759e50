/*
 * Function that passes a zzah through unchanged; getClass() makes a null input throw
 * NullPointerException.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzgm implements zzahx {
    @Override
    public final Object zza(Object obj) {
        zzah fileGroup = (zzah) obj;
        fileGroup.getClass();
        return fileGroup;
    }
}

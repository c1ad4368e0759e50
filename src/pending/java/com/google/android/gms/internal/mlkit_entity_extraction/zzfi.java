/*
 * Status mapper that ignores the zzah file group and always returns 3, the same code zzgg gives
 * for true.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzfi implements zzgs {
    @Override
    public final int zza(Object obj) {
        zzah fileGroup = (zzah) obj;
        return 3;
    }
}

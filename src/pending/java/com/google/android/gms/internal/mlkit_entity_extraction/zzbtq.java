/*
 * Filter predicate that accepts a file group only when its zzf() state equals zzag.DOWNLOADED.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbtq implements zzaij {
    @Override
    public final boolean zza(Object entry) {
        zzah fileGroup = (zzah) entry;
        int i = zzbuc.zzc;
        return fileGroup.zzf() == zzag.DOWNLOADED;
    }
}

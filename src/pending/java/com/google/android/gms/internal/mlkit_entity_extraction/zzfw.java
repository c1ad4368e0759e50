/*
 * Function that hands each zzah file group to zzgu.zzg with the stored extractor and then returns
 * that same group, so it can sit in a transform chain without changing the value.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzfw implements zzahx {
    public final zzgu zza;

    public zzfw(zzgu extractor) {
        this.zza = extractor;
    }

    @Override
    public final Object zza(Object obj) {
        zzgu extractor = this.zza;
        zzah fileGroup = (zzah) obj;
        zzgu.zzg(extractor, fileGroup);
        return fileGroup;
    }
}

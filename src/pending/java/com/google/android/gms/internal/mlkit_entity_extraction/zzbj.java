/*
 * Builds up a zzbl, starting from zzbl.zzc(). Each setter calls zzB first, then passes its
 * argument with the zzbl held in zza to a static zzbl method, and returns this so calls can be
 * chained.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbj extends zzbxg implements zzbyu {
    private zzbj() {
        super(null);
        throw null;
    }

    public zzbj(zzbz ignored) {
        super(zzbl.zzc());
    }

    public final zzbj zza(long value) {
        // zzB runs before every write in this type, so keep that order when adding setters.
        zzB();
        zzbl.zzf((zzbl) zza, value);
        return this;
    }

    /**
     * The String goes to zzbl.zzg; the other two String setters use zzbl.zzh and zzbl.zzi.
     */
    public final zzbj zzb(String modelId) {
        zzB();
        zzbl.zzg((zzbl) zza, modelId);
        return this;
    }

    public final zzbj zzc(String value) {
        zzB();
        zzbl.zzh((zzbl) zza, value);
        return this;
    }

    public final zzbj zzd(String modelName) {
        zzB();
        zzbl.zzi((zzbl) zza, modelName);
        return this;
    }
}

/*
 * Builder over a zzbo started from zzbo.zzf(). Each setter calls zzB() first, writes through a
 * static zzbo method into this.zza, and returns this for chaining.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbn extends zzbxe implements zzbyu {
    private zzbn() {
        super(null);
        throw null;
    }

    public zzbn(zzbz builderParent) {
        super(zzbo.zzf());
    }

    public final zzbn zza(zzbl modelRecord) {
        zzB();
        zzbo.zzk((zzbo) this.zza, modelRecord);
        return this;
    }

    public final zzbn zzb(zzbt rangeBuilder) {
        zzB();
        // The range builder is finished with zzy() and cast to zzbw before it is stored.
        zzbo.zzl((zzbo) this.zza, (zzbw) rangeBuilder.zzy());
        return this;
    }

    public final zzbn zzc(String str) {
        zzB();
        zzbo.zzm((zzbo) this.zza, str);
        return this;
    }

    public final zzbn zzd(String str) {
        zzB();
        zzbo.zzn((zzbo) this.zza, str);
        return this;
    }
}

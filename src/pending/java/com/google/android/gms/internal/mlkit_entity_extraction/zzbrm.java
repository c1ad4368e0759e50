/*
 * Builder for zzbrn seeded with zzbrn.zzc(). Every setter runs zzB() first, then forwards to a
 * zzbrn static setter and returns this.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrm extends zzbxe implements zzbyu {
    private zzbrm() {
        super(null);
        throw null;
    }

    public zzbrm(zzbrr holder) {
        super(zzbrn.zzc());
    }

    /**
     * Setter names don't match zzbrn's fields: zza sets zzi (bit 4), zzb sets zzj (8), zzc sets
     * zzh (2), zzd sets zzk (0x10) and zze sets zzg (1).
     */
    public final zzbrm zza(String value) {
        zzB();
        zzbrn.zzd((zzbrn) zza, value);
        return this;
    }

    public final zzbrm zzb(String value) {
        zzB();
        zzbrn.zze((zzbrn) zza, value);
        return this;
    }

    public final zzbrm zzc(String value) {
        zzB();
        zzbrn.zzf((zzbrn) zza, value);
        return this;
    }

    public final zzbrm zzd(String value) {
        zzB();
        zzbrn.zzg((zzbrn) zza, value);
        return this;
    }

    public final zzbrm zze(String value) {
        zzB();
        zzbrn.zzh((zzbrn) zza, value);
        return this;
    }
}

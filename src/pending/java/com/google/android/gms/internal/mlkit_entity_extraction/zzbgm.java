package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgm extends zzbxe implements zzbyu {
    private zzbgm() {
        super(null);
        throw null;
    }

    public zzbgm(zzbrc unused) {
        super(zzbgn.zzc());
    }

    public final zzbgm zza(boolean z) {
        zzB();
        zzbgn.zzd((zzbgn) zza, z);
        return this;
    }

    public final zzbgm zzb(String str) {
        zzB();
        zzbgn.zze((zzbgn) zza, str);
        return this;
    }

    // The argument is ignored; a fixed value is always passed on.
    public final zzbgm zzc(int i) {
        zzB();
        // zzbgn.zzf ignores this 7 as well and stores 6, so zzg always ends up 6.
        zzbgn.zzf((zzbgn) zza, 7);
        return this;
    }
}

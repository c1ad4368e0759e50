package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgh extends zzbxe implements zzbyu {
    private zzbgh() {
        super(null);
        throw null;
    }

    public zzbgh(zzbrc unused) {
        super(zzbgi.zzc());
    }

    public final zzbgh zza(long value) {
        zzB();
        zzbgi.zzd((zzbgi) zza, value);
        return this;
    }

    public final zzbgh zzb(int i) {
        zzB();
        // zzbgi.zze stores i minus one, so passing 1 records 0.
        zzbgi.zze((zzbgi) zza, i);
        return this;
    }
}

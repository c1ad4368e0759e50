/*
 * Builder for zzes; each setter calls zzB(), delegates to the matching zzes static setter on zza,
 * and returns this.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzer extends zzbxe implements zzbyu {
    private zzer() {
        super(zzes.zzf());
    }

    public zzer(zzew marker) {
        super(zzes.zzf());
    }

    public final zzer zza(boolean value) {
        zzB();
        zzes.zzk((zzes) zza, value);
        return this;
    }

    public final zzer zzb(String value) {
        zzB();
        zzes.zzl((zzes) zza, value);
        return this;
    }

    public final zzer zzc(int value) {
        zzB();
        zzes.zzm((zzes) zza, value);
        return this;
    }

    public final zzer zzd(String value) {
        zzB();
        zzes.zzn((zzes) zza, value);
        return this;
    }

    /**
     * zzes stores the enum as the int from value.zza() and reads it back through zzef.zzb.
     */
    public final zzer zze(zzef value) {
        zzB();
        zzes.zzo((zzes) zza, value);
        return this;
    }

    public final zzer zzf(long value) {
        zzB();
        zzes.zzp((zzes) zza, value);
        return this;
    }
}

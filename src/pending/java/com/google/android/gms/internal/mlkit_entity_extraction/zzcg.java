/*
 * Checked exception whose message, cause, zzce value and int code all come from a zzcd builder,
 * read through zzcd's static accessors at construction. zza starts such a builder with zzh(2)
 * already applied, and zzb and zzc return the stored zzce and int afterwards.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcg extends Exception {
    private final zzce zza;
    private final int zzb;

    public zzcg(zzcd builder, zzcf cause) {
        // Exception's two-argument constructor takes a message and then a cause, so zzcd.zzf
        // supplies the message and zzcd.zzg the cause.
        super(zzcd.zzf(builder), zzcd.zzg(builder));
        this.zza = zzcd.zzd(builder);
        this.zzb = zzcd.zzi(builder);
    }

    public static zzcd zza() {
        zzcd builder = new zzcd();
        builder.zzh(2);
        return builder;
    }

    public final zzce zzb() {
        return this.zza;
    }

    public final int zzc() {
        return this.zzb;
    }
}

/*
 * Function that adds a non-null zzah to the held zzamc builder and returns that same builder. A
 * null input is skipped, and repeated calls collect groups in the one shared builder.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzgc implements zzahx {
    public final zzamc zza;

    public zzgc(zzamc builder) {
        this.zza = builder;
    }

    @Override
    public final Object zza(Object obj) {
        zzamc builder = this.zza;
        zzah fileGroup = (zzah) obj;
        if (fileGroup != null) {
            builder.zzf(fileGroup);
        }
        return builder;
    }
}

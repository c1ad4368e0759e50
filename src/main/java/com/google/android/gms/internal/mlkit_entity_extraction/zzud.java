/*
 * Supplies a zzuc's Context as a zzcei value; zza() and zzb() both go through the static zzc.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

public final class zzud implements zzcei {
    private final zzuc zza;

    public zzud(zzuc holder) {
        this.zza = holder;
    }

    public final Context zza() {
        return zzc(zza);
    }

    public static Context zzc(zzuc holder) {
        Context context = holder.zza();
        // Dagger's checkNotNull throws NullPointerException when the held Context is null.
        dagger.internal.Preconditions.checkNotNull(context);
        return context;
    }

    @Override
    public final Object zzb() {
        return zzc(zza);
    }
}

/*
 * Holds the application Context derived from the Context given to the constructor, and hands it
 * out through zza().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

public final class zzuc {
    private final Context zza;

    public zzuc(Context context) {
        this.zza = context.getApplicationContext();
    }

    public final Context zza() {
        return zza;
    }
}

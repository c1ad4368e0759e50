/*
 * Async step that runs after a file group is added during model deletion. It calls zza with
 * milliseconds on the zzaja, logs whether the add returned true or false, and yields a completed
 * null future either way.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import model.ManagedModel;

public final class zzbtz implements zzawc {
    public final zzaja zza;

    public zzbtz(zzbuc mddModelManager, ManagedModel model, zzaja modelMaintainer) {
        this.zza = modelMaintainer;
    }

    @Override
    public final zzaxt zza(Object obj) {
        Boolean isAdded = (Boolean) obj;
        this.zza.zza(TimeUnit.MILLISECONDS);
        if (isAdded.booleanValue()) {
            Log.i("MddModelManager", "deleteDownloadedModel()->addFileGroup() succeeded");
        } else {
            Log.e("MddModelManager", "deleteDownloadedModel()->addFileGroup() failed");
        }
        return zzaxi.zzj(null);
    }
}

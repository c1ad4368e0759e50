/*
 * Success listener that, once the task it is attached to succeeds, calls zza with milliseconds on
 * the stored zzaja and then logs that the maintenance step completed.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.TimeUnit;

import model.ManagedModel;

public final class zzbtf implements OnSuccessListener {
  public final zzaja zza;

  public zzbtf(zzbuc mddModelManager, ManagedModel model, zzaja modelMaintainer) {
    this.zza = modelMaintainer;
  }

  @Override
  public final void onSuccess(Object result) {
    this.zza.zza(TimeUnit.MILLISECONDS);
    Log.i("MddModelManager", "deleteDownloadedModel()->maintenance() completed");
  }
}

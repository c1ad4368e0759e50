/*
 * Callback for file-group registration that logs the throwable on failure and the Boolean result
 * on success. Neither path rethrows or changes any state.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

final class zzbua implements zzaxc {
  public zzbua(zzbuc mddModelManager) {
  }

  @Override
  public final void zza(Throwable th) {
    Log.i("MddModelManager", "Failed to register file groups.", th);
  }

  @Override
  public final void zzb(Object result) {
    Log.i("MddModelManager", "File groups registered: ".concat(String.valueOf((Boolean) result)));
  }
}

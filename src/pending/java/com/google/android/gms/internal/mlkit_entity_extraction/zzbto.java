/*
 * Callable that logs that file-group registration is done and returns Boolean.TRUE; zzbtm chains
 * it as the last registration step.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import java.util.concurrent.Callable;

public final class zzbto implements Callable {
  @Override // java.util.concurrent.Callable
  public final Object call() {
    int i = zzbuc.zzc;
    Log.i("MddModelManager", "registerFileGroups(): Done.");
    return Boolean.TRUE;
  }
}

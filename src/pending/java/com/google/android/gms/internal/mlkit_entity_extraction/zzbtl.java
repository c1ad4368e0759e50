/*
 * Callable whose call always returns Boolean.TRUE and does no other work.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Callable;

public final class zzbtl implements Callable {
  public zzbtl(zzbuc mddModelManager) {
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    int i = zzbuc.zzc;
    return Boolean.TRUE;
  }
}

/*
 * Static helper that returns whatever Throwable the given zzaym's zzh method yields; a null
 * argument throws NullPointerException.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzayn {

  public static Throwable zza(zzaym failureHolder) {
    return failureHolder.zzh();
  }
}

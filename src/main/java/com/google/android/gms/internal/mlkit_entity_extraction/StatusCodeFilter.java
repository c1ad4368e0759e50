/*
 * Accepts an int only when it is 0, 1, 2 or 3, through one shared stateless instance that
 * ModelDownloadStatus places among its field descriptors.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class StatusCodeFilter implements zzbxo {
  static final zzbxo STATUS_FILTER = new StatusCodeFilter();
  private StatusCodeFilter() {}

  @Override
  public final boolean zza(int number) {
    return number == 0 || number == 1 || number == 2 || number == 3;
  }
}

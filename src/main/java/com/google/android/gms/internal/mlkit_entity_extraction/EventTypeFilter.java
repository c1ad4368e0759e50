/*
 * Accepts an int only when it is 0, 1, 2, 3 or 4, through one shared stateless instance that
 * EventListMessage places among its field descriptors.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class EventTypeFilter implements zzbxo {
  static final zzbxo EVENT_FILTER = new EventTypeFilter();
  private EventTypeFilter() {}

  @Override
  public final boolean zza(int number) {
    return number == 0 || number == 1 || number == 2 || number == 3 || number == 4;
  }
}

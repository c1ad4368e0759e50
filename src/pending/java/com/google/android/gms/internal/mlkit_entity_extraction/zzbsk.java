/*
 * Receiver of log events: zzbsn forwards each one to its sinks, and zzbsz sends it through data
 * transport.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public interface zzbsk {

  void zza(zzbsu event);
}

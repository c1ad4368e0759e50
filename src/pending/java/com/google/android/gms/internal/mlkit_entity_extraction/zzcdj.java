/*
 * Implements zzbxr with only an empty public constructor.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzcdj implements zzbxr {
   public zzcdj() {
   }
}

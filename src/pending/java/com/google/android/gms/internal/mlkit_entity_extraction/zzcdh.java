/*
 * Validates an int by passing it to zzcdi.zzb; a non-null result means valid and null means
 * invalid.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzcdh implements zzbxo {
   static final zzbxo zza = new zzcdh();

   private zzcdh() {
   }

   @Override
   public final boolean zza(int value) {
      boolean valid;
      if (zzcdi.zzb(value) != null) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}

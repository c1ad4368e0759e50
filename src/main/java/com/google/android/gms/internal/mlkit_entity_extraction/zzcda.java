/*
 * Validates integers through the single shared instance zza, accepting exactly 0, 1 and 2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzcda implements zzbxo {
   static final zzbxo zza = new zzcda();

   private zzcda() {
   }

   @Override
   public final boolean zza(int value) {
      boolean valid;
      // Any other value, such as 3 or -1, yields false.
      if (value != 0 && value != 1 && value != 2) {
         valid = false;
      } else {
         valid = true;
      }

      return valid;
   }
}

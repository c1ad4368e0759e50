/*
 * A zzbxe subclass whose public constructor hands the result of zzbbd.zza() to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbba extends zzbxe implements zzbyu {
   // Always throws.
   private zzbba() {
      super(null);
      throw null;
   }

   public zzbba(zzbrc extensions) {
      super(zzbbd.zza());
   }
}

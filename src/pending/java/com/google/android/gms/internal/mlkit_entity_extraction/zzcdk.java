/*
 * Builder with no setters whose constructors both pass zzcdl.zzc() to the base class.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdk extends zzbxe implements zzbyu {
   // Unused; always fails.
   private zzcdk() {
      super(zzcdl.zzc());
      throw null;
   }

   public zzcdk(zzcdm marker) {
      super(zzcdl.zzc());
   }
}

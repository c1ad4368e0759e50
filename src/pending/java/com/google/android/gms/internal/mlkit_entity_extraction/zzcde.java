/*
 * Builder for zzcdf with no setters; both constructors seed the base class with zzcdf's default
 * instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcde extends zzbxe implements zzbyu {
   // Unused; always fails.
   private zzcde() {
      super(zzcdf.zzf());
      throw null;
   }

   public zzcde(zzcdg marker) {
      super(zzcdf.zzf());
   }
}

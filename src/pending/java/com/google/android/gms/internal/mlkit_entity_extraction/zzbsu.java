/*
 * Wraps a mutable event builder and fills it in stages. zzd stores the event code after mapping it
 * through zzbfk.zza. zze copies the common details into a new metadata builder and stores that.
 * zzb forces one metadata flag to false and serializes the event to bytes. zza reads a metadata
 * string back, or "NA" when it is empty.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import androidx.annotation.Nullable;

public final class zzbsu {

  private final zzbft zza;

  private zzbsu(zzbft event, int mode) {
    this.zza = event;
    zzbvf.zza();
  }

  public static zzbsu zzc(zzbft event) {
    return new zzbsu(event, 0);
  }

  /**
   * Null counts become 0.
   */
  private static int zzf(@Nullable Integer i) {
    return i == null ? 0 : i;
  }

  public final String zza() {
    zzbqn metadata = ((zzbfu) zza.zzy()).zze();
    if (!metadata.zze().isEmpty()) {
      return metadata.zze();
    }
    return "NA";
  }

  public final byte[] zzb(int firelogEventType, boolean obfuscate) {
    zzbft event = this.zza;
    // Rebuilds the metadata with zzh set to false before serializing, so each payload carries
    // false there whatever zze set.
    zzbqm metadata = (zzbqm) event.zze().zzP();
    metadata.zzh(false);
    event.zzd(metadata);
    return ((zzbfu) event.zzy()).zzL();
  }

  public final zzbsu zzd(zzbsa eventCode) {
    int convertedEventCode = zzbfk.zza(eventCode.zza());
    zza.zzg(convertedEventCode);
    return this;
  }

  public final zzbsu zze(zzbsb commonDetails) {
    zzbsd details = commonDetails.zzk();
    zzbqm entityBuilder = zzbqn.zza();
    entityBuilder.zzc(zzajb.zzb(details.zze()));
    entityBuilder.zzd(zzajb.zzb(details.zzf()));
    entityBuilder.zzf(zzajb.zzb(null));
    entityBuilder.zzk(zzajb.zzb(details.zzh()));
    entityBuilder.zzm(zzajb.zzb(details.zzi()));
    entityBuilder.zzg(zzajb.zzb(null));
    entityBuilder.zzb(zzajb.zzb(null));
    entityBuilder.zzj(zzajb.zzb(details.zzg()));
    // Boolean.TRUE.equals(null) is false, so this field is written as false.
    entityBuilder.zzh(Boolean.TRUE.equals(null));
    entityBuilder.zzi(Boolean.TRUE.equals(details.zzb()));
    entityBuilder.zze(zzf(details.zzc()));
    entityBuilder.zzl(zzf(details.zzd()));
    zzamg languageIdMessage = details.zza();
    // The locale list is attached only when present; otherwise the builder field stays unset.
    if (languageIdMessage != null) {
      entityBuilder.zza(languageIdMessage);
    }
    zza.zzd(entityBuilder);
    return this;
  }

}

/*
 * Immutable logging options: a library name, whether Firelog sending is on, and an event type,
 * read back through zzbsm's abstract getters. equals accepts any zzbsm and compares through those
 * getters. hashCode folds the three fields together with the multiplier 1000003, so equal options
 * hash alike.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbsj extends zzbsm {

  private final String zza;

  private final boolean zzb;

  private final int zzc;

  public zzbsj(String libraryName, boolean enableFirelog, int firelogEventType, zzbsi marker) {
    this.zza = libraryName;
    this.zzb = enableFirelog;
    this.zzc = firelogEventType;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof zzbsm) {
      zzbsm that = (zzbsm) o;
      if (zza.equals(that.zzb())
          && zzb == that.zzc()
          && zzc == that.zza()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= zza.hashCode();
    h$ *= 1000003;
    // A boolean contributes 1231 or 1237, the same constants Boolean.hashCode uses.
    h$ ^= zzb ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= zzc;
    return h$;
  }

  @Override
  public final String toString() {
    return "MLKitLoggingOptions{libraryName=" + zza
        + ", enableFirelog=" + zzb
        + ", firelogEventType=" + zzc
        + "}";
  }

  @Override
  public final int zza() {
    return zzc;
  }

  @Override
  public final String zzb() {
    return zza;
  }

  @Override
  public final boolean zzc() {
    return zzb;
  }

}

/*
 * Builds and dispatches log events for one library. The constructor records the package name and
 * app id, and starts version lookups for the library and the app as Tasks through a_2.b().c. It
 * also reads a remote module version when the library appears in zzb. zzd runs on the executor
 * from a_2.e(): it stamps the event code, attaches common details (package, app id, system
 * locales, both versions, module version) and hands the event to the sink. zzc supplies the
 * library version, and zze adds a 30-second throttle per event code. The system locale list is
 * built once and cached in a static field shared by all instances.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import config.ConfigurationLocales;
import events.LogEventSource;
import sdk.SdkUtils;
import sdk.VersionProvider;

public final class zzbsr {
  /**
   * Library names that map to an optional module; only these get a remote version in zzj.
   */
  private static final zzamj zzb =
      zzamj.zzf("optional-module-barcode", "com.google.android.gms.vision.barcode");

  /**
   * Time of the last dispatch for each event code, used by zze's throttle.
   */
  private final Map zzk = new HashMap();

  private final String zzc;
  private final String zzd;
  private final VersionProvider zzf;
  private final zzbsk zze;

  /**
   * Locale list cached by zzf on first use and shared across instances.
   */
  @Nullable private static zzamg zza;

  /**
   * Library-version lookup; its result is read only if the task has already succeeded, and
   * otherwise zzg queries LibraryVersion directly.
   */
  private final Task zzg;
  private final Task zzh;

  private final String zzi;
  /**
   * Remote module version, or -1 when the library has no entry in zzb.
   */
  private final int zzj;

  public zzbsr(Context appContext, VersionProvider versionSource, zzbsk logSink, String libraryName) {
    new HashMap();
    zzc = appContext.getPackageName();
    zzd = SdkUtils.getAppId(appContext);
    this.zzf = versionSource;
    this.zze = logSink;
    zzbvf.zza();
    this.zzi = libraryName;

    this.zzg = com.google.mlkit.common.sdkinternal.a_2.b().c(() ->
        LibraryVersion.getInstance().getVersion(libraryName));

    this.zzh = com.google.mlkit.common.sdkinternal.a_2.b().c(versionSource::getVersion);

    if (zzb.containsKey(libraryName)) {
      this.zzj =
          DynamiteModule.getRemoteVersion(
              appContext, (String) zzb.get(libraryName));
    } else {
      this.zzj = -1;
    }
  }

  @NonNull
  private static synchronized zzamg zzf() {
    // Later changes to the system locales are not picked up once this is set.
    if (zza != null) {
      return zza;
    }
    LocaleListCompat localeList =
        ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
    zzamc localeIds = new zzamc();
    // Tags keep the system order; for example, locales en-US and fr-FR give two tags in that
    // order.
    for (int i = 0; i < localeList.size(); i++) {
      localeIds.zzf(SdkUtils.toLanguageTag(localeList.get(i)));
    }
    zza = localeIds.zzi();
    return zza;
  }

  /**
   * Never waits on the Task: if it has not finished or has failed, LibraryVersion is asked
   * synchronously.
   */
  private final String zzg() {
    Task task = zzg;
    if (task.isSuccessful()) {
      return (String) task.getResult();
    } else {
      String library = this.zzi;
      return LibraryVersion.getInstance().getVersion(library);
    }
  }

  public final void zzc(zzbsu log, zzbsa eventCode) {
    zzd(log, eventCode, zzg());
  }

  public final void zzd(
      zzbsu log, zzbsa eventCode, String version) {
    // The event is enriched and sent on the executor, so the caller returns at once and the event
    // is changed on that thread.
    com.google.mlkit.common.sdkinternal.a_2.e().execute(
        () -> {
          log.zzd(eventCode);
          String modelType = log.zza();
          zzbsb commonEventDetails = new zzbsb();
          commonEventDetails.zzb(zzc);
          commonEventDetails.zzc(zzd);
          commonEventDetails.zzf(zzf());
          commonEventDetails.zze(true);
          commonEventDetails.zzj(modelType);

          commonEventDetails.zzh(version);

          Task task = zzh;
          // Same fallback as zzg: the synchronous version query is used when the Task has not
          // succeeded.
          commonEventDetails.zzg(task.isSuccessful() ? (String) task.getResult() : zzf.getVersion());
          commonEventDetails.zzd(10);

          commonEventDetails.zzi(zzj);
          log.zze(commonEventDetails);
          zze.zza(log);
        });
  }

  public final void zze(LogEventSource log, zzbsa eventCode) {
    // Logs each event code at most once every 30 seconds.
    Map pendingLogTimes = this.zzk;
    long currentTime = SystemClock.elapsedRealtime();
    // Example: code X was sent at 100,000 ms. A call at 120,000 is dropped because 20,000 is not
    // greater than 30,000. A call at 130,001 is sent and resets the time.
    if (pendingLogTimes.get(eventCode) == null
        || currentTime - (Long) pendingLogTimes.get(eventCode)
            > TimeUnit.SECONDS.toMillis(30L)) {
      pendingLogTimes.put(eventCode, currentTime);
      // toLogEvent runs only when the event passes the throttle.
      zzd(log.toLogEvent(), eventCode, zzg());
    }
  }
}

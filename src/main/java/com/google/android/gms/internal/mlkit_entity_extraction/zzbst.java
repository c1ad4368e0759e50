/*
 * Sends one telemetry record per call through a TelemetryLoggingClient registered for the fixed
 * API name "mlkit:natural_language", whatever library name the caller passes in. The AtomicLong
 * holds the elapsed-realtime time of the last failed upload, or -1 if none has failed. The
 * upload's failure listener writes that time, and the synchronized zzc reads it to decide whether
 * to send.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class zzbst {

  private final TelemetryLoggingClient zza;

  /**
   * Stays -1 until an upload fails, then holds the elapsed-realtime time of that failure in
   * milliseconds.
   */
  private final AtomicLong zzb = new AtomicLong(-1L);

  public zzbst(Context context, String libraryName) {

    zza = TelemetryLogging.getClient(context, TelemetryLoggingOptions.builder()
        .setApi("mlkit:natural_language")
        .build());
  }

  public static zzbst zza(Context context) {
    return new zzbst(context, "mlkit:natural_language");
  }

  public final synchronized void zzc(
      int modelOperation, int eventType, long startTime, long endTime) {
    // After a failed upload, nothing is logged for 30 minutes.
    long lastLogTime = this.zzb.get();
    long now = SystemClock.elapsedRealtime();
    // Example: an upload fails at 1,000,000 ms. A call at 2,000,000 ms is skipped because
    // 1,000,000 is not greater than 1,800,000. Calls after 2,800,000 ms send again.
    if (lastLogTime == -1L || now - lastLogTime > TimeUnit.MINUTES.toMillis(30L)) {
      // The failure time is stored only when the asynchronous upload task fails, so calls made
      // before that listener runs are still sent.
      zza.log(new TelemetryData(0,
          Arrays.asList(new MethodInvocation(24601, eventType, 0, startTime, endTime, null, null, 0, -1))))
          .addOnFailureListener(e -> this.zzb.set(now));
    }
  }
}

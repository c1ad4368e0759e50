/*
 * Sends log events through the data-transport runtime. The constructor initializes the runtime for
 * the default destination and wraps two providers in Lazy, so each transport is created on its
 * first send. The JSON provider exists only when the destination supports JSON encoding; the proto
 * provider always exists. zza sends through JSON when the options' event type is 0 and through
 * proto otherwise, with the bytes produced by zzb.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import destination.DefaultDestination;
import runtime.TransportBackend;
import transport.EventTransport;
import transport.PayloadEncoding;
import transport.TransportEvent;
import transport.TransportSource;

public final class zzbsz implements zzbsk {

  @Nullable private final Provider zza;
  private final Provider zzb;
  private final zzbsm zzc;

  public zzbsz(Context appContext, zzbsm options) {
    this.zzc = options;
    DefaultDestination cctDestination = DefaultDestination.INSTANCE;

    TransportBackend.initialize(appContext);
    final TransportSource transportFactory = TransportBackend.getInstance().newFactory(cctDestination);

    // Left null when JSON is unsupported; zza checks for that before use.
    if (cctDestination.getSupportedEncodings().contains(PayloadEncoding.of("json"))) {
      zza = new Lazy(new zzbsw(transportFactory));
    } else {
      zza = null;
    }

    zzb = new Lazy(new zzbsx(transportFactory));
  }

  public static TransportEvent zzb(zzbsm options, zzbsu logEvent) {
    // The options' event type is passed to the serializer along with false.
    return TransportEvent.withData(logEvent.zzb(options.zza(), false));
  }

  @Override
  public final void zza(zzbsu logEvent) {
    zzbsm options = this.zzc;
    // Event type 0 without JSON support drops the event; it does not fall back to proto.
    if (options.zza() == 0) {
      if (zza != null) {
        EventTransport transport = (EventTransport) zza.get();
        TransportEvent event = zzb(options, logEvent);
        transport.send(event);
      }
      return;
    }
    EventTransport transport = (EventTransport) zzb.get();
    TransportEvent event = zzb(options, logEvent);
    transport.send(event);
  }
}

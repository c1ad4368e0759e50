package com.google.android.gms.internal.mlkit_entity_extraction;

import com.google.firebase.inject.Provider;

import transport.BytesTransformer;
import transport.PayloadEncoding;
import transport.TransportSource;

public final class zzbsw implements Provider {
  public final TransportSource zza;

  public zzbsw(TransportSource transportFactory) {
    this.zza = transportFactory;
  }

  /**
   * Transport that sends the bytes as JSON-encoded events.
   */
  @Override
  public final Object get() {
    String transport = "FIREBASE_ML_SDK";
    PayloadEncoding extension = PayloadEncoding.of("json");
    BytesTransformer transformer = new zzbsv();
    return zza.getTransport(transport, byte[].class, extension, transformer);
  }

}

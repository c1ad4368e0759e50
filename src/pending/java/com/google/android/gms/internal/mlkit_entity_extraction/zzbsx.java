package com.google.android.gms.internal.mlkit_entity_extraction;

import com.google.firebase.inject.Provider;

import transport.BytesTransformer;
import transport.PayloadEncoding;
import transport.TransportSource;

public final class zzbsx implements Provider {
  public final TransportSource zza;

  public zzbsx(TransportSource transportFactory) {
    this.zza = transportFactory;
  }

  /**
   * Transport that sends the bytes as proto-encoded events.
   */
  @Override
  public final Object get() {
    String transport = "FIREBASE_ML_SDK";
    PayloadEncoding extension = PayloadEncoding.of("proto");
    BytesTransformer transformer = new zzbsy();
    return zza.getTransport(transport, byte[].class, extension, transformer);
  }

}

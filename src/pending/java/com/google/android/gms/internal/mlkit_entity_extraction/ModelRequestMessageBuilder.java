/*
 * Builder for ModelRequestMessage that starts from its default instance; the marker argument is
 * never read, and ModelRequestMessage.zzb passes null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ModelRequestMessageBuilder
    extends zzbxe<ModelRequestMessage, ModelRequestMessageBuilder>
        implements MessageLiteOrBuilder {
  private ModelRequestMessageBuilder() {
    super(ModelRequestMessage.getDefaultInstance());
  }

  public ModelRequestMessageBuilder(BuilderConstructorMarker marker) {
    super(ModelRequestMessage.getDefaultInstance());
  }

}

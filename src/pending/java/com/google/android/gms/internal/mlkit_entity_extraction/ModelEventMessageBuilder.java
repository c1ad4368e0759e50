/*
 * Builder for ModelEventMessage that starts from its default instance; its marker argument goes
 * unused, and ModelEventMessage.zzb passes null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ModelEventMessageBuilder
    extends zzbxe<ModelEventMessage, ModelEventMessageBuilder>
    implements MessageLiteOrBuilder {
  private ModelEventMessageBuilder() {
    super(ModelEventMessage.getDefaultInstance());
  }

  public ModelEventMessageBuilder(BuilderConstructorMarker marker) {
    super(ModelEventMessage.getDefaultInstance());
  }

}

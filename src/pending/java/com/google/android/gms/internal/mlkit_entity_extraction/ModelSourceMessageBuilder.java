/*
 * Builder for ModelSourceMessage that starts from its default instance; the marker argument is
 * unused, and ModelSourceMessage.zzb passes null for it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ModelSourceMessageBuilder
    extends zzbxe<ModelSourceMessage, ModelSourceMessageBuilder>
    implements MessageLiteOrBuilder {
  private ModelSourceMessageBuilder() {
    super(ModelSourceMessage.getDefaultInstance());
  }

  public ModelSourceMessageBuilder(BuilderConstructorMarker marker) {
    super(ModelSourceMessage.getDefaultInstance());
  }

}

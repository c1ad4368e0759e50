/*
 * Builder for ModelOptionsMessage that starts from its default instance; the marker argument is
 * unused, and ModelOptionsMessage.zzb passes null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ModelOptionsMessageBuilder
    extends zzbxe<ModelOptionsMessage, ModelOptionsMessageBuilder>
    implements MessageLiteOrBuilder {
  private ModelOptionsMessageBuilder() {
    super(ModelOptionsMessage.getDefaultInstance());
  }

  public ModelOptionsMessageBuilder(BuilderConstructorMarker marker) {
    super(ModelOptionsMessage.getDefaultInstance());
  }

}

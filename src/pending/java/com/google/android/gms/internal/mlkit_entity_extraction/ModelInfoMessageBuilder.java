/*
 * Builder for FileGroupMessage that starts from its default instance; the marker argument is
 * ignored, and FileGroupMessage.zzb passes null for it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ModelInfoMessageBuilder
    extends zzbxe<FileGroupMessage, ModelInfoMessageBuilder>
    implements MessageLiteOrBuilder {
  private ModelInfoMessageBuilder() {
    super(FileGroupMessage.getDefaultInstance());
  }

  public ModelInfoMessageBuilder(BuilderConstructorMarker marker) {
    super(FileGroupMessage.getDefaultInstance());
  }

}

/*
 * Builder for ModelDownloadStatus that starts from its default instance; the marker argument is
 * never read, and ModelDownloadStatus.zzb passes null for it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class DownloadConfigMessageBuilder
    extends zzbxe<ModelDownloadStatus, DownloadConfigMessageBuilder> implements MessageLiteOrBuilder {
  private DownloadConfigMessageBuilder() {
    super(ModelDownloadStatus.getDefaultInstance());
  }

  public DownloadConfigMessageBuilder(BuilderConstructorMarker marker) {
    super(ModelDownloadStatus.getDefaultInstance());
  }

}

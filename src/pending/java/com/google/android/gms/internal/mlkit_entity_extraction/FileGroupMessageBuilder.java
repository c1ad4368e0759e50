/*
 * Builder for DownloadConfigMessage that starts from its default instance; the marker argument is
 * never read, and DownloadConfigMessage.zzb passes null for it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class FileGroupMessageBuilder
    extends zzbxe<DownloadConfigMessage, FileGroupMessageBuilder> implements MessageLiteOrBuilder {
  private FileGroupMessageBuilder() {
    super(DownloadConfigMessage.getDefaultInstance());
  }

  public FileGroupMessageBuilder(BuilderConstructorMarker marker) {
    super(DownloadConfigMessage.getDefaultInstance());
  }

}

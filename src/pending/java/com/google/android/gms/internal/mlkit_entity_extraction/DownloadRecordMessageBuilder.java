/*
 * Builder for DownloadRecordMessage that starts from its default instance; the public constructor
 * exists so zzb can call it, and its marker argument, passed as null, is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class DownloadRecordMessageBuilder
    extends zzbxe<DownloadRecordMessage, DownloadRecordMessageBuilder>
    implements MessageLiteOrBuilder {
  private DownloadRecordMessageBuilder() {
    super(DownloadRecordMessage.getDefaultInstance());
  }

  public DownloadRecordMessageBuilder(BuilderConstructorMarker marker) {
    super(DownloadRecordMessage.getDefaultInstance());
  }

}

/*
 * Chained builder for DownloadOptions. Each of its three setters writes one value into the wrapped
 * instance through a static DownloadOptions setter and then returns the builder itself.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class DownloadOptionsBuilder
    extends zzbxe<DownloadOptions, DownloadOptionsBuilder> implements MessageLiteOrBuilder {
  private DownloadOptionsBuilder() {
    super(DownloadOptions.getDefaultInstance());
  }

  public DownloadOptionsBuilder(BuilderConstructorMarker marker) {
    super(DownloadOptions.getDefaultInstance());
  }

  public final DownloadOptionsBuilder setPendingOnly(boolean pendingOnly) {
    // Every setter calls copyOnWrite first, because the builder begins from the shared default
    // instance and the write must not reach that instance.
    copyOnWrite();
    DownloadOptions.setPendingOnly((DownloadOptions) instance, pendingOnly);
    return this;
  }

  public final DownloadOptionsBuilder setGroupName(String groupName) {
    copyOnWrite();
    DownloadOptions.setGroupName((DownloadOptions) instance, groupName);
    return this;
  }

  public final DownloadOptionsBuilder setStatus(int status) {
    copyOnWrite();
    DownloadOptions.setStatus((DownloadOptions) instance, status);
    return this;
  }

}

/*
 * Protobuf-lite message with int and long fields whose descriptor array carries
 * StatusCodeFilter.STATUS_FILTER, which accepts only 0 to 3, and ErrorCodeVerifier.instance. zzb
 * hands out, by operation code, the byte 1, that message info, a new message, a new
 * DownloadConfigMessageBuilder, the registered default instance, or a parser created once on
 * demand.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ModelDownloadStatus
    extends GeneratedMessageLite<ModelDownloadStatus, DownloadConfigMessageBuilder>
        implements MessageLiteOrBuilder {
  private static final ModelDownloadStatus DEFAULT_INSTANCE;
  private int zzf;
  private int zzg;
  private int zzh;
  private long zzi;
  private int zzj;

  private ModelDownloadStatus() { }
  private static volatile Parser PARSER;

  public static ModelDownloadStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zzb(
      int method, Object arg1, Object arg2) {
    // The switch works on method minus one, so zzb(4, ...) reaches case 3 and returns a new empty
    // message; codes with no case fall to throw null and raise a NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] { "", "", StatusCodeFilter.STATUS_FILTER, "", "", "", ErrorCodeVerifier.instance };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ModelDownloadStatus();
      case 4:
        return new DownloadConfigMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          // Double-checked locking: the volatile PARSER lets later calls skip the lock, and the
          // repeated read inside it stops a second parser from replacing the first.
          synchronized (ModelDownloadStatus.class) {
            p = PARSER;
            if (p == null) {
              p = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = p;
            }
          }
        }
        return p;
      default:
        throw null;
    }
  }

  static {
    ModelDownloadStatus defaultInstance = new ModelDownloadStatus();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ModelDownloadStatus.class, defaultInstance);
  }
}

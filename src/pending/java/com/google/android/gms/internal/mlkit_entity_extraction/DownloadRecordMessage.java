/*
 * Protobuf-lite message with int, long and boolean fields. zzb serves each runtime request by
 * code: a constant byte 1, message info from a descriptor array that includes
 * ErrorCodeVerifier.instance, a new empty message, a new DownloadRecordMessageBuilder, the default
 * instance, or the shared parser. The static block must finish before getDefaultInstance() returns
 * anything other than null, and builders depend on it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class DownloadRecordMessage
    extends GeneratedMessageLite<DownloadRecordMessage, DownloadRecordMessageBuilder>
    implements MessageLiteOrBuilder {
  private static final DownloadRecordMessage DEFAULT_INSTANCE;
  private int zzf;
  private int zzg;
  private long zzh;
  private int zzi;
  private boolean zzj;

  private DownloadRecordMessage() { }
  private static volatile Parser PARSER;

  public static DownloadRecordMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zzb(
      int method, Object arg1, Object arg2) {
    // Subtracting one means zzb(3, ...) reaches case 2 and builds the message info. Unmatched
    // codes end in throw null, which throws a NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] { "", "", "", "", ErrorCodeVerifier.instance, "" };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new DownloadRecordMessage();
      case 4:
        return new DownloadRecordMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          // The parser is created at most once: the volatile read skips the lock after the first
          // build, and the read repeated under the lock handles two threads racing to build it.
          synchronized (DownloadRecordMessage.class) {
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
    DownloadRecordMessage defaultInstance = new DownloadRecordMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(DownloadRecordMessage.class, defaultInstance);
  }
}

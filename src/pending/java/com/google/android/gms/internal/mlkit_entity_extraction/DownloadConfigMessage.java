/*
 * Protobuf-lite message with an int and three nested message fields. Its single zzb entry point
 * answers the runtime by operation code: a constant byte 1, message info built from the descriptor
 * array, a new empty message, a new FileGroupMessageBuilder, the shared default instance, or a
 * parser created lazily. The static block creates and registers that default instance, which
 * getDefaultInstance() and every builder start from.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class DownloadConfigMessage
    extends GeneratedMessageLite<DownloadConfigMessage, FileGroupMessageBuilder>
    implements MessageLiteOrBuilder {
  private static final DownloadConfigMessage DEFAULT_INSTANCE;
  private int zzf;
  private ExtractionOptions2 zzg;
  private ModelSpecMessage zzh;
  private DownloadStatsMessage zzi;

  private DownloadConfigMessage() { }
  private static volatile Parser PARSER;

  public static DownloadConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zzb(
      int method, Object arg1, Object arg2) {
    // The code is shifted down by one before matching, so zzb(7, ...) lands on case 6 and returns
    // the parser. Codes with no case, such as 2, reach throw null, which raises a
    // NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] { "", "", "", "" };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new DownloadConfigMessage();
      case 4:
        return new FileGroupMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          // PARSER is volatile so other threads see the parser fully built. The second read inside
          // the lock stops two racing threads from each installing their own parser.
          synchronized (DownloadConfigMessage.class) {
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
    DownloadConfigMessage defaultInstance = new DownloadConfigMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(DownloadConfigMessage.class, defaultInstance);
  }
}

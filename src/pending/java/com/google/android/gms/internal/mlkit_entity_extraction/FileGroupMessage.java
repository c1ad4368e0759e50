/*
 * Protobuf-lite message with an int and three nested message fields. zzb answers runtime requests
 * by code: the byte 1, message info from the descriptor array, a new empty message, a new
 * ModelInfoMessageBuilder, the shared default instance, or a lazily made parser. The static block
 * registers the default instance that both getDefaultInstance() and builders depend on.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class FileGroupMessage
    extends GeneratedMessageLite<FileGroupMessage, ModelInfoMessageBuilder>
    implements MessageLiteOrBuilder {
  private static final FileGroupMessage DEFAULT_INSTANCE;
  private int zzf;
  private ExtractionOptions2 zzg;
  private ModelSpecMessage zzh;
  private DownloadStatsMessage zzi;

  private FileGroupMessage() { }
  private static volatile Parser PARSER;

  public static FileGroupMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zzb(
      int method, Object arg1, Object arg2) {
    // After subtracting one, zzb(6, ...) reaches case 5 and returns DEFAULT_INSTANCE itself, not a
    // copy; unmatched codes throw a NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] { "", "", "", "" };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new FileGroupMessage();
      case 4:
        return new ModelInfoMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          // The recheck under the class lock keeps racing threads from building two parsers, and
          // the volatile field makes the finished parser visible to all of them.
          synchronized (FileGroupMessage.class) {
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
    FileGroupMessage defaultInstance = new FileGroupMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(FileGroupMessage.class, defaultInstance);
  }
}

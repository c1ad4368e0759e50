/*
 * Protobuf-lite message with an int and three nested message fields. zzb serves the runtime by
 * operation code: the byte 1, message info from the descriptor array, a fresh message, a new
 * CandidateSpecBuilder, the shared default instance, or a parser created on first request. The
 * static block must run first, since it creates and registers the instance those calls return.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ModelInfoMessage
    extends GeneratedMessageLite<ModelInfoMessage, CandidateSpecBuilder>
    implements MessageLiteOrBuilder {
  private static final ModelInfoMessage DEFAULT_INSTANCE;
  private int zzf;
  private ExtractionOptions2 zzg;
  private ModelSpecMessage zzh;
  private DownloadStatsMessage zzi;

  private ModelInfoMessage() { }
  private static volatile Parser PARSER;

  public static ModelInfoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zzb(
      int method, Object arg1, Object arg2) {
    // Codes are shifted by one, so zzb(7, ...) picks case 6 and yields the parser; any code
    // lacking a case throws a NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] { "", "", "", "" };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ModelInfoMessage();
      case 4:
        return new CandidateSpecBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          // Rereading the volatile PARSER under the class lock ensures racing threads all end up
          // with the same parser instance.
          synchronized (ModelInfoMessage.class) {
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
    ModelInfoMessage defaultInstance = new ModelInfoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ModelInfoMessage.class, defaultInstance);
  }
}

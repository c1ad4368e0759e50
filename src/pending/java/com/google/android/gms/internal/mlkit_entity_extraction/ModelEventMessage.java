/*
 * Protobuf-lite message with two nested message fields, a long and two repeated message fields.
 * Its descriptor array ties two entries to EventListMessage.class. zzb returns, by code, the byte
 * 1, the message info, a new message, a new ModelEventMessageBuilder, the default instance, or the
 * lazily created parser; the static block registers that default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ModelEventMessage
    extends GeneratedMessageLite<ModelEventMessage, ModelEventMessageBuilder>
    implements MessageLiteOrBuilder {
  private static final ModelEventMessage DEFAULT_INSTANCE;
  private int zzf;
  private ExtractionOptions2 zzg;
  private SourceInfo zzh;
  private long zzk;
  /**
   * Both repeated fields start as lists from emptyProtobufList(), so a new message reports zero
   * elements rather than null.
   */
  private ProtobufList zzi = emptyProtobufList();
  private ProtobufList zzj = emptyProtobufList();

  private ModelEventMessage() { }
  private static volatile Parser PARSER;

  public static ModelEventMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zzb(
      int method, Object arg1, Object arg2) {
    // One is subtracted before matching: zzb(1, ...) lands on case 0 and returns the byte 1.
    // Unmatched codes throw a NullPointerException via throw null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] { "", "", "", "", EventListMessage.class, "", EventListMessage.class, "" };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ModelEventMessage();
      case 4:
        return new ModelEventMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          // The parser is built at most once: the volatile read skips locking after the first
          // build, and the read under the lock settles races.
          synchronized (ModelEventMessage.class) {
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
    ModelEventMessage defaultInstance = new ModelEventMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ModelEventMessage.class, defaultInstance);
  }
}

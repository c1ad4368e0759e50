/*
 * Protobuf-lite message with an int, a nested SourceInfo field and a second int, whose descriptor
 * array includes ErrorCodeVerifier.instance. zzb maps each runtime code to the byte 1, that
 * message info, a new message, a new ModelSourceMessageBuilder, the shared default instance, or a
 * parser created on first use.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ModelSourceMessage
    extends GeneratedMessageLite<ModelSourceMessage, ModelSourceMessageBuilder>
    implements MessageLiteOrBuilder {
  private static final ModelSourceMessage DEFAULT_INSTANCE;
  private int zzf;
  private SourceInfo zzg;
  private int zzh;

  private ModelSourceMessage() { }
  private static volatile Parser PARSER;

  public static ModelSourceMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zzb(
      int method, Object arg1, Object arg2) {
    // Subtracting one means zzb(6, ...) reaches case 5 and returns the registered default
    // instance; codes with no case throw a NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] { "", "", "", ErrorCodeVerifier.instance };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ModelSourceMessage();
      case 4:
        return new ModelSourceMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          // The volatile PARSER together with the repeated read under the lock means exactly one
          // parser is created and shared, however many threads arrive at once.
          synchronized (ModelSourceMessage.class) {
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
    ModelSourceMessage defaultInstance = new ModelSourceMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ModelSourceMessage.class, defaultInstance);
  }
}

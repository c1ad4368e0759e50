/*
 * Protobuf-lite message with an int, a nested ScoredEntity field and a second int, whose
 * descriptor array includes ErrorCodeVerifier.instance. zzb returns, by code, the byte 1, that
 * message info, a new message, a new ModelOptionsMessageBuilder, the registered default instance,
 * or a parser made once and then reused.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ModelOptionsMessage
    extends GeneratedMessageLite<ModelOptionsMessage, ModelOptionsMessageBuilder>
    implements MessageLiteOrBuilder {
  private static final ModelOptionsMessage DEFAULT_INSTANCE;
  private int zzf;
  private ScoredEntity zzg;
  private int zzh;

  private ModelOptionsMessage() { }
  private static volatile Parser PARSER;

  public static ModelOptionsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zzb(
      int method, Object arg1, Object arg2) {
    // With one subtracted, zzb(3, ...) reaches case 2 and builds the message info; codes without a
    // case end in throw null, a NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] { "", "", "", ErrorCodeVerifier.instance };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ModelOptionsMessage();
      case 4:
        return new ModelOptionsMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          // The second read inside the lock keeps two threads from each publishing a parser, and
          // volatile makes the finished one visible to all readers.
          synchronized (ModelOptionsMessage.class) {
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
    ModelOptionsMessage defaultInstance = new ModelOptionsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ModelOptionsMessage.class, defaultInstance);
  }
}

/*
 * Protobuf-lite message with two nested SourceInfo fields, a long, a boolean and a repeated int
 * field, whose descriptor array includes ErrorCodeVerifier.instance. zzb serves operation codes
 * with the byte 1, that message info, a new message, a new ModelRequestMessageBuilder, the default
 * instance, or a lazily built parser; the static block registers the default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ModelRequestMessage
    extends GeneratedMessageLite<ModelRequestMessage, ModelRequestMessageBuilder>
    implements MessageLiteOrBuilder {
  private static final ModelRequestMessage DEFAULT_INSTANCE;
  private int zzf;
  private SourceInfo zzg;
  private SourceInfo zzh;
  private long zzj;
  private boolean zzk;
  /**
   * The repeated int field starts as the list from emptyIntList(), so a fresh message has no
   * elements rather than a null list.
   */
  private IntList zzi = emptyIntList();

  private ModelRequestMessage() { }
  private static volatile Parser PARSER;

  public static ModelRequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zzb(
      int method, Object arg1, Object arg2) {
    // The code is reduced by one first, so zzb(5, ...) hits case 4 and returns a new builder;
    // unmatched codes raise a NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] { "", "", "", "", ErrorCodeVerifier.instance, "", "" };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ModelRequestMessage();
      case 4:
        return new ModelRequestMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          // Double-checked locking on the volatile PARSER lets later calls skip the lock and keeps
          // a racing thread from installing a second parser.
          synchronized (ModelRequestMessage.class) {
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
    ModelRequestMessage defaultInstance = new ModelRequestMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ModelRequestMessage.class, defaultInstance);
  }
}

/*
 * Protobuf-lite message holding an int and a repeated int field. Its descriptor array hands
 * EventTypeFilter.EVENT_FILTER, which accepts only 0 to 4, to newMessageInfo. zzb maps operation
 * codes to the byte 1, that message info, a new message, a new EventListMessageBuilder, the
 * registered default instance, or a parser built on first use.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class EventListMessage
    extends GeneratedMessageLite<EventListMessage, EventListMessageBuilder>
    implements MessageLiteOrBuilder {
  private static final EventListMessage DEFAULT_INSTANCE;
  private int zzf;
  private int zzg;
  /**
   * The repeated field begins as the list from emptyIntList(), so a fresh message reports zero
   * elements instead of null.
   */
  private IntList zzh = emptyIntList();

  private EventListMessage() { }
  private static volatile Parser PARSER;

  public static EventListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zzb(
      int method, Object arg1, Object arg2) {
    // Codes are one-based, so zzb(5, ...) hits case 4 and yields a fresh builder; any code without
    // a case throws a NullPointerException through throw null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] { "", "", EventTypeFilter.EVENT_FILTER, "" };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new EventListMessage();
      case 4:
        return new EventListMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser p = PARSER;
        if (p == null) {
          // The class lock plus the second read of the volatile PARSER ensure a single parser is
          // published even when threads race here.
          synchronized (EventListMessage.class) {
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
    EventListMessage defaultInstance = new EventListMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(EventListMessage.class, defaultInstance);
  }
}

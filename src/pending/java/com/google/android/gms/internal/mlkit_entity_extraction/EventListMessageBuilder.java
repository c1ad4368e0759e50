/*
 * Builder for EventListMessage that starts from its default instance; the marker argument is
 * unused, and EventListMessage.zzb passes null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class EventListMessageBuilder
    extends zzbxe<EventListMessage, EventListMessageBuilder> implements MessageLiteOrBuilder {
  private EventListMessageBuilder() {
    super(EventListMessage.getDefaultInstance());
  }

  public EventListMessageBuilder(BuilderConstructorMarker marker) {
    super(EventListMessage.getDefaultInstance());
  }

}

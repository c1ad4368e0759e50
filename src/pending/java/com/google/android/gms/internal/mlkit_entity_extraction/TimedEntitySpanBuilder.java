/*
 * Builder seeded with EntityRequest2's default instance through BuilderBase; EntityRequest2's
 * dispatch code 5 creates it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class TimedEntitySpanBuilder extends BuilderBase implements MessageOrBuilder {
    public TimedEntitySpanBuilder(Input input) {
        super(EntityRequest2.getDefaultInstance());
    }

    private TimedEntitySpanBuilder() {
        super(null);
        throw null;
    }
}

/*
 * Builder seeded with TimedEntitySpan's default instance; TimedEntitySpan's dispatch code 5
 * creates it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class EntitySpanBuilder extends BuilderBase implements MessageOrBuilder {
    public EntitySpanBuilder(Input input) {
        super(TimedEntitySpan.getDefaultInstance());
    }

    private EntitySpanBuilder() {
        super(null);
        throw null;
    }
}

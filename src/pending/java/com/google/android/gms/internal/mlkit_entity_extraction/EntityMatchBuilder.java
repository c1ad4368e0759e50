/*
 * Builder seeded through BuilderBase with EntityMatch2's default instance; EntityMatch2's dispatch
 * code 5 makes it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class EntityMatchBuilder extends BuilderBase implements MessageOrBuilder {
    public EntityMatchBuilder(Input input) {
        super(EntityMatch2.getDefaultInstance());
    }

    private EntityMatchBuilder() {
        super(null);
        throw null;
    }
}

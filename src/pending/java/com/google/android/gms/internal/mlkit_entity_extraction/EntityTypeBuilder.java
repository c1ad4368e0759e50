/*
 * Builder seeded with EntityType's default instance through BuilderBase; EntityType's dispatch
 * code 5 creates it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class EntityTypeBuilder extends BuilderBase implements MessageOrBuilder {
    public EntityTypeBuilder(Input input) {
        super(EntityType.getDefaultInstance());
    }

    private EntityTypeBuilder() {
        super(null);
        throw null;
    }
}

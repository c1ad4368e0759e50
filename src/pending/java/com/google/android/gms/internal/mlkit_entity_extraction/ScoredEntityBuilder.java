/*
 * Builder seeded with EntitySpan's default instance through BuilderBase; EntitySpan's dispatch
 * code 5 creates it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ScoredEntityBuilder extends BuilderBase implements MessageOrBuilder {
    public ScoredEntityBuilder(Input input) {
        super(EntitySpan.getDefaultInstance());
    }

    private ScoredEntityBuilder() {
        super(null);
        throw null;
    }
}

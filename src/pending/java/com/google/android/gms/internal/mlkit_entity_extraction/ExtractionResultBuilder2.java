/*
 * Builder seeded with ScoredEntity's default instance through BuilderBase; ScoredEntity's dispatch
 * code 5 creates it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ExtractionResultBuilder2 extends BuilderBase implements MessageOrBuilder {
    public ExtractionResultBuilder2(Input input) {
        super(ScoredEntity.getDefaultInstance());
    }

    private ExtractionResultBuilder2() {
        super(null);
        throw null;
    }
}

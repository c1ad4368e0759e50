/*
 * Builder seeded with LabeledScore's default instance through BuilderBase; LabeledScore's dispatch
 * code 5 creates it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class LabeledScoreBuilder extends BuilderBase implements MessageOrBuilder {
    public LabeledScoreBuilder(Input input) {
        super(LabeledScore.getDefaultInstance());
    }

    private LabeledScoreBuilder() {
        super(null);
        throw null;
    }
}

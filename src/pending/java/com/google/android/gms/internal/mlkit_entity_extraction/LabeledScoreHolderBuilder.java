/*
 * Builder seeded with LabeledScoreHolder's default instance through BuilderBase;
 * LabeledScoreHolder's dispatch code 5 creates it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class LabeledScoreHolderBuilder extends BuilderBase implements MessageOrBuilder {
    public LabeledScoreHolderBuilder(Input input) {
        super(LabeledScoreHolder.getDefaultInstance());
    }

    private LabeledScoreHolderBuilder() {
        super(null);
        throw null;
    }
}

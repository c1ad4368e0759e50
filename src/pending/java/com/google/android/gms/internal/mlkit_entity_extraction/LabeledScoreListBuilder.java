/*
 * Builder seeded with LabeledScoreList's default instance through BuilderBase; LabeledScoreList's
 * dispatch code 5 makes it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class LabeledScoreListBuilder extends BuilderBase implements MessageOrBuilder {
    public LabeledScoreListBuilder(Input input) {
        super(LabeledScoreList.getDefaultInstance());
    }

    private LabeledScoreListBuilder() {
        super(null);
        throw null;
    }
}

/*
 * Builder whose public constructor hands ExtractionOptions3's default instance to the BuilderBase
 * constructor.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ExtractionMatchBuilder extends BuilderBase implements MessageOrBuilder {
    public ExtractionMatchBuilder(Input input) {
        super(ExtractionOptions3.getDefaultInstance());
    }

    private ExtractionMatchBuilder() {
        super(null);
        throw null;
    }
}

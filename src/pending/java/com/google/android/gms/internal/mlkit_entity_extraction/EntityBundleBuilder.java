/*
 * Builder that BuilderBase seeds with EntityBundle's default instance; EntityBundle's dispatch
 * code 5 creates it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class EntityBundleBuilder extends BuilderBase implements MessageOrBuilder {
    public EntityBundleBuilder(Input input) {
        super(EntityBundle.getDefaultInstance());
    }

    private EntityBundleBuilder() {
        super(null);
        throw null;
    }
}

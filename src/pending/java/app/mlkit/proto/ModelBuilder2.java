/*
 * Builder for ModelSpec, seeded with its shared default instance; its marker argument is never
 * read.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelBuilder2 extends zbtz<ModelSpec, ModelBuilder2> implements zbvn {
    public ModelBuilder2(ModelBuilderMarker builder) {
        super(ModelSpec.getDefaultInstance());
    }
}

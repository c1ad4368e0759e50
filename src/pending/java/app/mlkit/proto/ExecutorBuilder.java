/*
 * Builder for ModelConfig, seeded with its shared default instance; the constructor ignores its
 * marker argument, so any value works, null included.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ExecutorBuilder extends zbtz<ModelConfig, ExecutorBuilder> implements zbvn {
    public ExecutorBuilder(ExecutorBuilderMarker builder) {
        super(ModelConfig.getDefaultInstance());
    }
}

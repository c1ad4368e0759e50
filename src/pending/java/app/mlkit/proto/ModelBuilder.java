/*
 * Builder whose constructor passes TimedInfo's shared default instance to the zbtz superclass; it
 * adds no methods.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelBuilder extends zbtz implements zbvn {
    public ModelBuilder(ModelConfig2 modelConfig2) {
        super(TimedInfo.getDefaultInstance());
    }
}

/*
 * Builder whose constructor passes DetectionResult's shared default instance to the zbtz
 * superclass; it adds no methods of its own.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ExtraOptionsBuilder extends zbtz implements zbvn {
    public ExtraOptionsBuilder(ModelSettings modelSettings) {
        super(DetectionResult.getDefaultInstance());
    }
}

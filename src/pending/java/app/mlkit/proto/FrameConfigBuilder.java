/*
 * Builder for FloatThreshold, seeded with its shared default instance; the constructor never reads
 * its marker, so null is accepted.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class FrameConfigBuilder extends zbtz<FloatThreshold, FrameConfigBuilder> implements zbvn {
    public FrameConfigBuilder(FrameConfigBuilderMarker marker) {
        super(FloatThreshold.getDefaultInstance());
    }
}

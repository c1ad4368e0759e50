/*
 * Passes Confidence's shared default instance to the zbtz constructor; the EmptyHolderB argument
 * is never read, and Confidence.zbb passes null.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class FrameBuilder extends zbtz implements zbvn {
    public FrameBuilder(EmptyHolderB emptyHolderB) {
        super(Confidence.getDefaultInstance());
    }
}

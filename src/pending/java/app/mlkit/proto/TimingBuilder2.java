/*
 * Passes Timing2's shared default instance to the zbtz constructor; the EmptyHolderE argument is
 * never read, and Timing2.zbb passes null.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TimingBuilder2 extends zbtz implements zbvn {
    public TimingBuilder2(EmptyHolderE emptyHolderE) {
        super(Timing2.getDefaultInstance());
    }
}

/*
 * Builder whose constructor passes PointInfo's shared default instance to the zbtz superclass; it
 * adds no methods.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ImageBuilder2 extends zbtz implements zbvn {
    public ImageBuilder2(ImageOptions imageOptions) {
        super(PointInfo.getDefaultInstance());
    }
}

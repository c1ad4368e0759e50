/*
 * Builder for FrameMetadata, seeded with its shared default instance; its marker is never read, so
 * FrameMetadata passes null.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultBuilder3 extends zbtz<FrameMetadata, ResultBuilder3> implements zbvn {
    public ResultBuilder3(ResultBuilderMarker builder) {
        super(FrameMetadata.getDefaultInstance());
    }
}

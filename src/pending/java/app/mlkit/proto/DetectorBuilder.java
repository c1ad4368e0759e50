/*
 * Builder for DetectorConfig, seeded with its shared default instance; the EmptyOptions argument
 * is never read, so DetectorConfig passes null.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectorBuilder extends zbtz<DetectorConfig, DetectorBuilder> implements zbvn {
    public DetectorBuilder(EmptyOptions emptyOptions) {
        super(DetectorConfig.getDefaultInstance());
    }
}

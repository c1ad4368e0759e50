/*
 * Builder for BoundingBox2, seeded with its shared default instance; its EmptyParams argument is
 * never read, so null is accepted.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OptionsBuilder extends zbtz<BoundingBox2, OptionsBuilder> implements zbvn {
    public OptionsBuilder(EmptyParams emptyParams) {
        super(BoundingBox2.getDefaultInstance());
    }
}

/*
 * Message class holding geometry, metadata, text, a bits field and three list fields, with one
 * default instance created when the class loads. zbb maps a numeric selector to a constant, a
 * field table from zbuf.zbA, a new empty instance, an ExtraOptionsBuilder or the default instance.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbmk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectionResult extends zbuf implements zbvn {
    private static final DetectionResult DEFAULT_INSTANCE;
    private int bits;
    private zbbe geometry;
    private zbun labels = zbuf.zby();
    private zbmk metadata;
    private zbun points = zbuf.zby();
    private String text = "";
    private zbun tags = zbuf.zby();

    static {
        // Built in the static initializer, so DEFAULT_INSTANCE is set before getDefaultInstance or
        // zbb can run.
        DetectionResult detectionResult = new DetectionResult();
        DEFAULT_INSTANCE = detectionResult;
        zbuf.zbD(DetectionResult.class, detectionResult);
    }

    public static DetectionResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // The selector is shifted down by one: i = 1 gives 0 and returns byte 1, and i = 5 gives 4
        // and returns a new builder. i = 2, values of 7 or more, and values below 1 all end in
        // null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new ExtraOptionsBuilder(null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new DetectionResult();
            }
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}

/*
 * Message class holding a single list field, entries, with one default instance made at class
 * load. zbb hands out a new ShapeInfo, an ImageBuilder, the default instance, or a table whose
 * second entry is ShapeInfoMessage.class.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ShapeInfo extends zbuf implements zbvn {
    private static final ShapeInfo DEFAULT_INSTANCE;
    /**
     * entries starts from zbuf.zby() in every instance, including the default one.
     */
    private zbun entries = zbuf.zby();

    static {
        ShapeInfo shapeInfo = new ShapeInfo();
        DEFAULT_INSTANCE = shapeInfo;
        zbuf.zbD(ShapeInfo.class, shapeInfo);
    }

    public static ShapeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new ImageBuilder(null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ShapeInfo();
            }
            // The table pairs one string with ShapeInfoMessage.class.
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", ShapeInfoMessage.class});
        }
        return (byte) 1;
    }
}

/*
 * Small message class with a size int and a bits field, plus one default instance created at class
 * load. Depending on the selector, zbb returns byte 1, a zbA-built table, a new PointInfo, an
 * ImageBuilder2 or the default.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class PointInfo extends zbuf implements zbvn {
    private static final PointInfo DEFAULT_INSTANCE;
    private int bits;
    private int size;

    static {
        PointInfo pointInfo = new PointInfo();
        DEFAULT_INSTANCE = pointInfo;
        zbuf.zbD(PointInfo.class, pointInfo);
    }

    public static PointInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Subtracting one makes i = 4 produce a new PointInfo and i = 5 an ImageBuilder2, while i
        // = 2 gives null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new ImageBuilder2((ImageOptions) null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new PointInfo();
            }
            // The object array has two entries, the same count as PointInfo's instance fields.
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}

/*
 * Message class with a long timestamp, an items list and a bits field, sharing one default
 * instance set up at class load. zbb returns byte 1, a three-entry table from zbA, a new
 * TimedInfo, a ModelBuilder or the default instance.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TimedInfo extends zbuf implements zbvn {
    private static final TimedInfo DEFAULT_INSTANCE;
    private int bits;
    private zbun items = zbuf.zby();
    private long timestamp;

    static {
        TimedInfo timedInfo = new TimedInfo();
        DEFAULT_INSTANCE = timedInfo;
        zbuf.zbD(TimedInfo.class, timedInfo);
    }

    public static TimedInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // With the selector shifted by one, i = 5 builds a ModelBuilder and i = 6 returns
        // DEFAULT_INSTANCE. Other unmatched values return null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new ModelBuilder(null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new TimedInfo();
            }
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}

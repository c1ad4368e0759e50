/*
 * Holds a bit field, a float confidence_ and three longs, startTime_, endTime_ and duration_, all
 * starting at zero. Its zbb hands zbA five strings and no check or class, returns a TimingBuilder2
 * for i of 5 and the default instance made at class initialisation for i of 6; other i give the
 * byte 1, a new instance or null.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Timing2 extends zbuf implements zbvn {
    private static final Timing2 DEFAULT_INSTANCE = new Timing2();
    private int bitField0_;
    private float confidence_;
    private long duration_;
    private long endTime_;
    private long startTime_;

    static {
        zbuf.zbD(Timing2.class, DEFAULT_INSTANCE);
    }

    public static Timing2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Timing2();
            case 4:
                return new TimingBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

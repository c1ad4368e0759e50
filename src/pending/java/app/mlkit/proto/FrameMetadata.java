/*
 * Message type whose shared default instance is passed to zbuf.zbD at class load, holding a bit
 * field, a zbun list started from zbuf.zby() and a long timestamp. Its zbb hands out a
 * description, fresh instances, a ResultBuilder3 or the default, chosen by request number.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class FrameMetadata extends zbuf<FrameMetadata, ResultBuilder3> implements zbvn {
    private static final FrameMetadata DEFAULT_INSTANCE = new FrameMetadata();
    private int bitField;
    private zbun entries = zbuf.zby();
    private long timestamp;

    static {
        zbuf.zbD(FrameMetadata.class, DEFAULT_INSTANCE);
    }

    public static FrameMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int method, Object arg0, Object arg1) {
        // For example, request 5 gives case 4, a new ResultBuilder3 made with null. Request 2
        // gives case 1, which has no branch, so it returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FrameMetadata();
            case 4:
                return new ResultBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

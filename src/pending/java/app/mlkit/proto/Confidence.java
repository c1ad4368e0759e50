/*
 * Holds a bit field, an enabled flag and a name that starts as the empty string; one default
 * instance is created at class initialisation and handed to zbuf.zbD.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Confidence extends zbuf implements zbvn {
    private static final Confidence DEFAULT_INSTANCE = new Confidence();
    private int bitField0_;
    private boolean enabled_;
    private String name_ = "";

    static {
        zbuf.zbD(Confidence.class, DEFAULT_INSTANCE);
    }

    public static Confidence getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Shifting i down by one means i of 1 reaches case 0 and returns the byte 1, i of 5
        // reaches case 4 and returns a FrameBuilder, and any i outside 1 and 3 to 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Confidence();
            case 4:
                return new FrameBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Message type whose shared default instance is passed to zbuf.zbD at class load, holding a bit
 * field and two ints that start at 1 and 5. Its zbb returns byte 1, a description, a fresh
 * instance, a DetectorBuilder or the default, chosen by request number.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectorConfig extends zbuf<DetectorConfig, DetectorBuilder> implements zbvn {
    /**
     * Static initializers run in textual order, so this instance is built before the static block
     * and zbD never receives null.
     */
    private static final DetectorConfig DEFAULT_INSTANCE = new DetectorConfig();
    private int bitField;
    private int mode = 1;
    private int maxResults = 5;

    static {
        zbuf.zbD(DetectorConfig.class, DEFAULT_INSTANCE);
    }

    public static DetectorConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array carries ValidTypeChecker.INSTANCE, which accepts only 0 through 4.
                Object[] objects = new Object[]{"", "", ValidTypeChecker.INSTANCE, ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DetectorConfig();
            case 4:
                return new DetectorBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

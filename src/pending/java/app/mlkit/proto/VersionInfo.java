/*
 * Message type whose shared default instance is passed to zbuf.zbD at class load, holding a bit
 * field, a boolean and a string starting empty. Its zbb maps request numbers to byte 1, a
 * description, a fresh VersionInfo, a VersionInfoBuilder or the default, and unknown numbers to
 * null.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class VersionInfo extends zbuf<VersionInfo, VersionInfoBuilder> implements zbvn {
    private static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
    private int bitField;
    private boolean enabled;
    private String value = "";

    static {
        zbuf.zbD(VersionInfo.class, DEFAULT_INSTANCE);
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int method, Object arg0, Object arg1) {
        // For example, request 4 gives case 3 and a new VersionInfo, while request 7 falls to the
        // default branch and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new VersionInfo();
            case 4:
                return new VersionInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

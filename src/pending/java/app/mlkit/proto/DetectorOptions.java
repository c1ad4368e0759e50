/*
 * Holds a bit field, a zbaiv config, a count, an enabled flag, a level and a name that starts
 * empty. Its default instance is made once at class initialisation and given to zbuf.zbD; zbb maps
 * i minus one to the byte 1, a zbA result, a new instance, a PointBuilder or that default.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectorOptions extends zbuf implements zbvn {
    private static final DetectorOptions DEFAULT_INSTANCE = new DetectorOptions();
    private int bitField0_;
    private zbaiv config_;
    private int count_;
    private boolean enabled_;
    private int level_;
    private String name_ = "";

    static {
        zbuf.zbD(DetectorOptions.class, DEFAULT_INSTANCE);
    }

    public static DetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // OrientationCheck.INSTANCE, which accepts only 0 and 1, is the one non-string
                // entry in the array passed to zbA.
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", OrientationCheck.INSTANCE});
            case 3:
                return new DetectorOptions();
            case 4:
                return new PointBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Holds detection settings whose fields start at non-zero values, so a fresh instance already has
 * enabled_ and verbose_ true, level_ 1, maxResults_ -1, minSize_ 5, nmsThreshold_ 0.85,
 * overlapThreshold_ 0.5 and scoreThreshold_ 0.3, with only weight_ at zero.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectorParams extends zbuf implements zbvn {
    /**
     * Built through the same field initialisers, so the shared default carries those same non-zero
     * starting values rather than zeros.
     */
    private static final DetectorParams DEFAULT_INSTANCE = new DetectorParams();
    private int bitField0_;
    private boolean enabled_ = true;
    private int level_ = 1;
    private int maxResults_ = -1;
    private int minSize_ = 5;
    private float nmsThreshold_ = 0.85f;
    private float overlapThreshold_ = 0.5f;
    private float scoreThreshold_ = 0.3f;
    private boolean verbose_ = true;
    private float weight_;

    static {
        zbuf.zbD(DetectorParams.class, DEFAULT_INSTANCE);
    }

    public static DetectorParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // ModeCheck.INSTANCE, accepting 0, 1 and 2, is the only non-string entry passed to
                // zbA.
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ModeCheck.INSTANCE, "", "", "", ""});
            case 3:
                return new DetectorParams();
            case 4:
                return new ParamsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

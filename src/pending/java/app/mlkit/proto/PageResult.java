/*
 * Holds a bit field, a zbafq box, a zbja language, a page index, a zbdy script and a ModelType,
 * and, unlike the other types here, keeps a per-instance byte isInitialized instead of always
 * answering 1. zbb returns that byte when i minus one is 0, and every unmatched i overwrites it: a
 * null obj stores 0, any other obj stores 1, and null is returned.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbafq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdy;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbja;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class PageResult extends zbuf implements zbvn {
    private static final PageResult DEFAULT_INSTANCE = new PageResult();
    private int bitField0_;
    private zbafq box_;
    /**
     * Starts at 2, so zbb(1, ...) answers 2 until a call such as zbb(2, x, y) stores 1 or zbb(2,
     * null, y) stores 0.
     */
    private byte isInitialized = 2;
    private zbja language_;
    private int pageIndex_;
    private zbdy script_;
    private ModelType type_;

    static {
        zbuf.zbD(PageResult.class, DEFAULT_INSTANCE);
    }

    public static PageResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.isInitialized);
            case 2:
                // ScriptCheck.INSTANCE, accepting 0 to 2, is the non-string entry in the array for
                // zbA.
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ScriptCheck.INSTANCE, "", ""});
            case 3:
                return new PageResult();
            case 4:
                return new RecordBuilder5(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.isInitialized = obj == null ? (byte) 0 : 1;
                return null;
        }
    }
}

/*
 * Holds a zbix block, a bit field and an untyped content field beside an int contentCase_ that
 * starts at 0. zbb's case 2 passes the zbbq and zbail classes to zbA together with four strings;
 * case 3 returns a fresh instance, case 4 a ShapeBuilder, and case 5 the default made once at
 * class initialisation and given to zbuf.zbD.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbail;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LineResult extends zbuf implements zbvn {
    private static final LineResult DEFAULT_INSTANCE = new LineResult();
    private zbix block_;
    private int bitField0_;
    private Object content;
    /**
     * Starts at 0 in every new instance, the shared default included.
     */
    private int contentCase_ = 0;

    static {
        zbuf.zbD(LineResult.class, DEFAULT_INSTANCE);
    }

    public static LineResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", zbbq.class, zbail.class});
            case 3:
                return new LineResult();
            case 4:
                return new ShapeBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Holds a bit field, two zbun lists from zby(), a text_ string starting empty and a long
 * timestamp_ starting at 0. Its default instance is made once at class initialisation and given to
 * zbuf.zbD; SegmentList names this class in its own zbA array, and zbb here names Timing2.class in
 * turn, so the three form a chain of class references.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextResult2 extends zbuf implements zbvn {
    private static final TextResult2 DEFAULT_INSTANCE = new TextResult2();
    private int bitField0_;
    private zbun blocks_ = zby();
    private zbun lines_ = zby();
    private String text_ = "";
    private long timestamp_;

    static {
        zbuf.zbD(TextResult2.class, DEFAULT_INSTANCE);
    }

    public static TextResult2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", Timing2.class, ""});
            case 3:
                return new TextResult2();
            case 4:
                // For i of 5 this returns an ElementBuilder, which starts from this class's
                // default instance.
                return new ElementBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

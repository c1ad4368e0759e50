/*
 * Holds one zbun field, segments_, filled from zby() for each instance, including the default made
 * once at class initialisation and given to zbuf.zbD.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class SegmentList extends zbuf implements zbvn {
    private static final SegmentList DEFAULT_INSTANCE = new SegmentList();
    private zbun segments_ = zby();

    static {
        zbuf.zbD(SegmentList.class, DEFAULT_INSTANCE);
    }

    public static SegmentList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array for zbA pairs a single string with TextResult2.class.
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", TextResult2.class});
            case 3:
                return new SegmentList();
            case 4:
                // A BoxBuilder built here starts from this class's shared default instance.
                return new BoxBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Holds a bit field, a zbdg box, a LanguageInfo and an int type, with one default instance created
 * once and handed to zbuf.zbD as the class initialises, before getDefaultInstance can return it.
 * zbb dispatches on i minus one: 0 gives the byte 1, 2 a zbA result built with
 * ValueCheck.INSTANCE, 3 a new empty instance, 4 a ModelInfoBuilder, 5 the shared default,
 * anything else null.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class BlockResult extends zbuf implements zbvn {
    private static final BlockResult DEFAULT_INSTANCE = new BlockResult();
    private int bitField0_;
    private zbdg box_;
    private LanguageInfo language_;
    private int type_;

    static {
        zbuf.zbD(BlockResult.class, DEFAULT_INSTANCE);
    }

    public static BlockResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueCheck.INSTANCE, "", ""});
        } else if (i2 == 3) {
            return new BlockResult();
        } else {
            if (i2 == 4) {
                return new ModelInfoBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}

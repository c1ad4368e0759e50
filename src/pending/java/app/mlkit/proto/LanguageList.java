/*
 * Holds a bit field starting at zero and an untyped entries_ slot; the array handed to zbA names
 * EntryMessage and TimedInfo as classes alongside two strings. Its default instance is made once
 * at class initialisation and given to zbuf.zbD, and zbb returns a ParagraphBuilder when i minus
 * one is 4.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LanguageList extends zbuf implements zbvn {
    private static final LanguageList DEFAULT_INSTANCE = new LanguageList();
    private int bitField0_ = 0;
    private Object entries_;

    static {
        zbuf.zbD(LanguageList.class, DEFAULT_INSTANCE);
    }

    public static LanguageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", EntryMessage.class, TimedInfo.class});
        } else if (i2 == 3) {
            return new LanguageList();
        } else {
            if (i2 == 4) {
                return new ParagraphBuilder(null);
            }
            // Only i minus one of 5 reaches the return below; 1, 6 and any other value give null.
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}

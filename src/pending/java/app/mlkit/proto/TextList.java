/*
 * Holds one zbun field, texts_, taken from zby() per instance. zbb hands zbA a string and
 * TextElement.class, returns a RecordBuilder1 for i of 5, and returns the default instance, made
 * at class initialisation and given to zbuf.zbD, for i of 6.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextList extends zbuf implements zbvn {
    private static final TextList DEFAULT_INSTANCE = new TextList();
    private zbun texts_ = zby();

    static {
        zbuf.zbD(TextList.class, DEFAULT_INSTANCE);
    }

    public static TextList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", TextElement.class});
            case 3:
                return new TextList();
            case 4:
                return new RecordBuilder1(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Message type whose shared default instance is passed to zbuf.zbD at class load, holding a zbun
 * list started from zbuf.zby(), a bit field and a string starting empty. Its zbb returns byte 1, a
 * description, a fresh entry, a TextResultBuilder or the default, chosen by request number.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultEntry extends zbuf<ResultEntry, TextResultBuilder> implements zbvn {
    private static final ResultEntry DEFAULT_INSTANCE = new ResultEntry();
    private zbun blocks = zbuf.zby();
    private int bitField;
    private String text = "";

    static {
        zbuf.zbD(ResultEntry.class, DEFAULT_INSTANCE);
    }

    public static ResultEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The description array names LanguageHint.class as one of its elements.
                Object[] objects = new Object[]{"", "", LanguageHint.class, ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ResultEntry();
            case 4:
                return new TextResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Message class with a code string, a count, a kind value, a bounds object and a bits field,
 * sharing one default instance that is set up at class load. Its zbb dispatch returns
 * ResultBuilder2 as the builder type.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LanguageInfo extends zbuf implements zbvn {
    private static final LanguageInfo DEFAULT_INSTANCE;
    private int bits;
    private zbaiv bounds;
    private String code = "";
    private int count;
    /**
     * kind starts at 93, not 0, so fresh and default instances carry 93 until it is changed.
     */
    private int kind = 93;

    static {
        LanguageInfo languageInfo = new LanguageInfo();
        DEFAULT_INSTANCE = languageInfo;
        zbuf.zbD(LanguageInfo.class, languageInfo);
    }

    public static LanguageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // Selector i = 5 (method 4) yields a ResultBuilder2 and i = 6 yields the default instance.
        // Any unmatched selector gives null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new ResultBuilder2(null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new LanguageInfo();
            }
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        return (byte) 1;
    }
}

/*
 * Message class with a label, an integer score and an elements list, readable through getters and
 * parseable from a byte array. parseFrom hands the default instance, the bytes and a zbtp argument
 * to zbuf.zbu and casts the outcome to TextScore. zbb provides ModelOptionsBuilder builders, new
 * instances and the default.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtp;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

import java.util.List;

public final class TextScore extends zbuf implements zbvn {
    private static final TextScore DEFAULT_INSTANCE;
    private int bits;
    private zbun elements = zbuf.zby();
    private String label = "";
    /**
     * score defaults to 0, so getScore on a default or freshly made instance returns 0.
     */
    private int score;

    static {
        TextScore textScore = new TextScore();
        DEFAULT_INSTANCE = textScore;
        zbuf.zbD(TextScore.class, textScore);
    }

    public static TextScore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextScore parseFrom(byte[] bArr, zbtp zbtp) throws zbuq {
        // Any zbuq thrown by zbu propagates unchanged to the caller.
        return (TextScore) zbuf.zbu(DEFAULT_INSTANCE, bArr, zbtp);
    }

    public final int getScore() {
        return this.score;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Selector i = 5 gives a ModelOptionsBuilder and i = 6 gives DEFAULT_INSTANCE, while
        // unmatched values return null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new ModelOptionsBuilder((ExtraOptions) null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new TextScore();
            }
            // The fifth table entry is ResultEntry.class, following four strings.
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ResultEntry.class});
        }
        return (byte) 1;
    }

    public final List getElementsList() {
        // Returns the elements field itself as a raw List; this method makes no copy.
        return this.elements;
    }
}

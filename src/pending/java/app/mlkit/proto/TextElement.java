/*
 * Holds a bit field, a text_ string starting empty and an untyped content field beside
 * contentCase_, which starts at 0. zbb passes StringListMessage.class to zbA with four strings and
 * returns a RecordBuilder2 for i of 5; the default instance is made once at class initialisation
 * and given to zbuf.zbD.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextElement extends zbuf implements zbvn {
    private static final TextElement DEFAULT_INSTANCE = new TextElement();
    private int bitField0_;
    private Object content;
    private int contentCase_ = 0;
    private String text_ = "";

    static {
        zbuf.zbD(TextElement.class, DEFAULT_INSTANCE);
    }

    public static TextElement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", StringListMessage.class});
            case 3:
                return new TextElement();
            case 4:
                return new RecordBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

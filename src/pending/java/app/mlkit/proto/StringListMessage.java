/*
 * Holds one zbun field named strings, set from zby() for every instance, including the default
 * made once at class initialisation and handed to zbuf.zbD.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class StringListMessage extends zbuf implements zbvn {
    private static final StringListMessage DEFAULT_INSTANCE = new StringListMessage();
    private zbun strings = zby();

    static {
        zbuf.zbD(StringListMessage.class, DEFAULT_INSTANCE);
    }

    public static StringListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array handed to zbA holds one string and Timing.class.
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", Timing.class});
            case 3:
                return new StringListMessage();
            case 4:
                // For i of 5 this returns a RecordBuilder4, the only builder type this class
                // creates.
                return new RecordBuilder4(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

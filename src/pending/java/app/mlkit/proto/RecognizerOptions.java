/*
 * Message type whose shared default instance is passed to zbuf.zbD at class load, holding a bit
 * field, a boolean, a string starting empty and a zbun list started from zbuf.zby(). ConfigBuilder
 * is its builder, and ConfigList's description array names this class.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class RecognizerOptions extends zbuf<RecognizerOptions, ConfigBuilder> implements zbvn {
    private static final RecognizerOptions DEFAULT_INSTANCE = new RecognizerOptions();
    private int bitField;
    private boolean enabled;
    private String name = "";
    private zbun entries = zbuf.zby();

    static {
        zbuf.zbD(RecognizerOptions.class, DEFAULT_INSTANCE);
    }

    public static RecognizerOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int method, Object arg0, Object arg1) {
        // The request minus one picks the case: 4 yields a fresh RecognizerOptions and 5 a
        // ConfigBuilder built with null. Request 2 and anything above 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RecognizerOptions();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Message type whose shared default instance is passed to zbuf.zbD when the class loads, with one
 * zbun field started from zbuf.zby(). Its zbb maps numbered requests to a description, a fresh
 * ConfigList, a ConfigListBuilder or the default instance.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ConfigList extends zbuf<ConfigList, ConfigListBuilder> implements zbvn {
    private static final ConfigList DEFAULT_INSTANCE = new ConfigList();
    private zbun entries = zbuf.zby();

    static {
        zbuf.zbD(ConfigList.class, DEFAULT_INSTANCE);
    }

    public static ConfigList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int method, Object arg0, Object arg1) {
        // The request minus one picks the case: 1 gives byte 1, 3 the description naming
        // RecognizerOptions, and 6 the default. Request 2 and any value past 6 give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", RecognizerOptions.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigList();
            case 4:
                return new ConfigListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

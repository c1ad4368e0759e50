/*
 * Message type whose shared default instance is passed to zbuf.zbD at class load, holding a zbbk,
 * two zbix fields and a zbafq. Unlike the other messages, its zbb reports a stored flag for
 * request 1, and any request other than 1 and 3 to 6 rewrites that flag.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbafq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelSettings2 extends zbuf<ModelSettings2, SettingsBuilder> implements zbvn {
    private static final ModelSettings2 DEFAULT_INSTANCE = new ModelSettings2();
    private int bitField;
    /**
     * Starts at 2, a value the default branch never writes, so request 1 returns 2 until that
     * branch has run.
     */
    private byte memoizedIsInitialized = 2;
    private zbbk settings;
    private zbix primaryOptions;
    private zbafq detector;
    private zbix secondaryOptions;

    static {
        zbuf.zbD(ModelSettings2.class, DEFAULT_INSTANCE);
    }

    public static ModelSettings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ModelSettings2();
            case 4:
                return new SettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // For example, request 2 with a null arg0 stores 0, and a later request 1 returns
                // 0; with a non-null arg0 it stores 1.
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}

/*
 * Message type holding zbbe options, an enabled flag, a zbbk threshold and ModelExtras extras.
 * Unlike the flat types here, its zbb method both reads and writes a memoized initialization byte.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelConfig extends zbuf implements zbvn {
  private static final ModelConfig DEFAULT_INSTANCE;
  static {
    ModelConfig defaultInstance = new ModelConfig();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(ModelConfig.class, defaultInstance);
  }

  private int bitField0_;

  private zbbe options;

  private boolean enabled;

  private zbbk threshold;

  private ModelExtras extras;

  // 2 = not yet checked, 0 = not initialized, 1 = initialized
  private byte memoizedIsInitialized = 2;

  public static ModelConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zbb(int code, Object p0, Object p1) {
    switch (code) {
      case 1:
        // Returns the memoized byte, which stays 2 until a call with an unhandled code stores 0 or
        // 1.
        return memoizedIsInitialized;
      case 5:
        return new ModelConfigBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      case 3:
        return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 4:
        return new ModelConfig();
    }
    // Reached for any code other than 1, 3, 4, 5 or 6. A null p0 stores 0 and any other p0 stores
    // 1, so a later call with code 1 returns that value.
    memoizedIsInitialized = p0 == null ? (byte) 0 : (byte) 1;
    return null;
  }
}

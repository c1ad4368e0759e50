/*
 * Message type holding a String name, zbnw ranges, zblm scriptInfo and a boolean fullScript. Like
 * ModelConfig, its zbb method keeps a memoized initialization byte that starts at 2.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zblm;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbnw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Script extends zbuf
    implements zbvn {
  private static final Script DEFAULT_INSTANCE;
  static {
    Script defaultInstance = new Script();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(Script.class, defaultInstance);
  }

  private int bitField0_;

  private String name = "";

  private zbnw ranges;

  private zblm scriptInfo;

  private boolean fullScript;

  // 2 = not yet checked, 0 = not initialized, 1 = initialized
  private byte memoizedIsInitialized = 2;

  public static Script getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zbb(int code, Object p0, Object p1) {
    switch (code) {
      case 1:
        // Reports the memoized byte: 2 until an unhandled code has run, then 0 or 1.
        return memoizedIsInitialized;
      case 5:
        return new ScriptBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      case 3:
        return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 4:
        return new Script();
    }
    // Any code outside 1, 3, 4, 5 and 6 lands here. For example, code 2 with a non-null p0 stores
    // 1 and returns null.
    memoizedIsInitialized = p0 == null ? (byte) 0 : (byte) 1;
    return null;
  }
}

/*
 * Message type holding one nested LanguageList payload, with a default instance registered through
 * zbuf.zbD. zbb gives a constant byte for code 1, a WrapperBuilder for 5, the default for 6, the
 * result of zbuf.zbA for 3 and a fresh Wrapper for 4; any other code gives null.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Wrapper extends zbuf
    implements zbvn {
  private static final Wrapper DEFAULT_INSTANCE;
  static {
    Wrapper defaultInstance = new Wrapper();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(Wrapper.class, defaultInstance);
  }

  private int bitField0_;

  private LanguageList payload;

  public static Wrapper getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zbb(int code, Object p0, Object p1) {
    switch (code) {
      case 1:
        return (byte) 1;
      case 5:
        return new WrapperBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      case 3:
        return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 4:
        return new Wrapper();
    }
    return null;
  }
}

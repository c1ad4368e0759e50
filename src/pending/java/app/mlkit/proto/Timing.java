/*
 * Message type holding a long startTime and a long endTime, both 0 at first, with one shared
 * default instance. zbb returns a constant byte for code 1, a TimingBuilder for 5, the default for
 * 6, the result of zbuf.zbA for 3 and a fresh Timing for 4; any other code gives null.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Timing extends zbuf
    implements zbvn {
  private static final Timing DEFAULT_INSTANCE;
  static {
    Timing defaultInstance = new Timing();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(Timing.class, defaultInstance);
  }

  private int bitField0_;

  private long startTime;

  private long endTime;

  public static Timing getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zbb(int code, Object p0, Object p1) {
    switch (code) {
      case 1:
        return (byte) 1;
      case 5:
        return new TimingBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      case 3:
        return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 4:
        return new Timing();
    }
    return null;
  }
}

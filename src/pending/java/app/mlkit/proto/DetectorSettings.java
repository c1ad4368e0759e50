/*
 * Message type holding an enabled flag and an int mode that starts at 1. To build one, newBuilder
 * casts DEFAULT_INSTANCE.zbq() to DetectorSettingsBuilder, and that builder's setMode writes
 * through the static setMode here.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectorSettings
    extends zbuf
    implements zbvn {
  private static final DetectorSettings DEFAULT_INSTANCE;
  static {
    DetectorSettings defaultInstance = new DetectorSettings();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(DetectorSettings.class, defaultInstance);
  }

  private int bitField0_;

  private boolean enabled;

  private int mode = 1;

  public static DetectorSettingsBuilder newBuilder() {
    return (DetectorSettingsBuilder) DEFAULT_INSTANCE.zbq();
  }

  public static DetectorSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setMode(DetectorSettings instance, int modeValue) {
    // Stores the value minus one and sets bit 0 of bitField0_. For example, setMode(x, 3) leaves
    // mode at 2 with bit 0 of bitField0_ on.
    instance.mode = modeValue - 1;
    instance.bitField0_ |= 1;
  }

  @Override
  public final Object zbb(int code, Object p0, Object p1) {
    switch (code) {
      case 1:
        return (byte) 1;
      case 5:
        return new DetectorSettingsBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      case 3:
        return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueChecker.INSTANCE, ""});
      case 4:
        return new DetectorSettings();
    }
    return null;
  }
}

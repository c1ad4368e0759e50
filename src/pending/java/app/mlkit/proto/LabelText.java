/*
 * Message type pairing a String text, which starts empty, with a boolean isValid, and one default
 * instance registered through zbuf.zbD.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LabelText extends zbuf
    implements zbvn {
  private static final LabelText DEFAULT_INSTANCE;
  static {
    LabelText defaultInstance = new LabelText();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(LabelText.class, defaultInstance);
  }

  private int bitField0_;

  /**
   * Starts as the empty string rather than null, so even the default instance has a non-null text.
   */
  private String text = "";

  private boolean isValid;

  public static LabelText getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zbb(int code, Object p0, Object p1) {
    switch (code) {
      case 1:
        return (byte) 1;
      case 5:
        // Builds a new LabelTextBuilder and passes it a null argument.
        return new LabelTextBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      case 3:
        return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 4:
        return new LabelText();
    }
    return null;
  }
}

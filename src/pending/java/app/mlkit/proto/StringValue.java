/*
 * Message type wrapping a single String value, which starts empty, with one shared default
 * instance registered through zbuf.zbD. TextPart holds one of these as its text field.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class StringValue extends zbuf
    implements zbvn {
  private static final StringValue DEFAULT_INSTANCE;
  static {
    StringValue defaultInstance = new StringValue();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(StringValue.class, defaultInstance);
  }

  private int bitField0_;

  private String value = "";

  public static StringValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zbb(int code, Object p0, Object p1) {
    switch (code) {
      case 1:
        // Constant 1; this type keeps no memoized state.
        return (byte) 1;
      case 5:
        // The builder gets a null EmptyMessageB, which its constructor does not read.
        return new StringValueBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      case 3:
        return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 4:
        return new StringValue();
    }
    return null;
  }
}

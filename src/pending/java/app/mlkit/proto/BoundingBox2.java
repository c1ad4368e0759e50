/*
 * Message type holding a BoundingRect bounds and an int size, with one shared default instance.
 * Its zbb method picks a result by int code: a constant byte, a new BoundingBox2Builder, that
 * default instance, a fresh instance, or the result of zbuf.zbA.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class BoundingBox2
    extends zbuf implements zbvn {
  private static final BoundingBox2 DEFAULT_INSTANCE;
  static {
    BoundingBox2 defaultInstance = new BoundingBox2();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(BoundingBox2.class, defaultInstance);
  }

  private int bitField0_;

  private BoundingRect bounds;

  private int size;

  public static BoundingBox2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zbb(int code, Object p0, Object p1) {
    switch (code) {
      case 1:
        return (byte) 1;
      case 5:
        return new BoundingBox2Builder(null);
      case 6:
        return DEFAULT_INSTANCE;
      case 3:
        // ValueChecker.INSTANCE in this array accepts only the values 0 and 1.
        return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueChecker.INSTANCE, ""});
      case 4:
        return new BoundingBox2();
    }
    return null;
  }
}

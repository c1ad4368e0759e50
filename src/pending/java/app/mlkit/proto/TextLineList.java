/*
 * Message type with two repeated fields, lines of zbjg and words of zbcw, plus a zbgo shape. Both
 * lists start from zbuf.zby(), and their element classes appear in the array passed to zbuf.zbA.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbgo;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbjg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextLineList
    extends zbuf
    implements zbvn {
  private static final TextLineList DEFAULT_INSTANCE;
  static {
    TextLineList defaultInstance = new TextLineList();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(TextLineList.class, defaultInstance);
  }

  private int bitField0_;

  // Elements are zbjg.
  private zbun lines = zbuf.zby();

  // Elements are zbcw.
  private zbun words = zbuf.zby();

  /**
   * A single nested zbgo, stored beside the two lists.
   */
  private zbgo shape;

  public static TextLineList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zbb(int code, Object p0, Object p1) {
    switch (code) {
      case 1:
        return (byte) 1;
      case 5:
        // Builds the builder and passes it a null EmptyMessageA.
        return new TextLineListBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      case 3:
        // zbjg.class and zbcw.class sit in this array in the same order as the lines and words
        // fields are declared.
        return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", zbjg.class, "", zbcw.class});
      case 4:
        return new TextLineList();
    }
    return null;
  }
}

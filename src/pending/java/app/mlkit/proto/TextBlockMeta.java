/*
 * Message type grouping three nested values, zbeh language, zbee layout and zbek styleInfo, behind
 * one default instance registered with zbuf.zbD in the static block.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbee;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbeh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbek;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextBlockMeta
    extends zbuf implements zbvn {
  private static final TextBlockMeta DEFAULT_INSTANCE;
  static {
    TextBlockMeta defaultInstance = new TextBlockMeta();
    DEFAULT_INSTANCE = defaultInstance;
    // The field is assigned before this call and the whole block runs during class initialization,
    // so getDefaultInstance and code 6 of zbb return a non-null instance.
    zbuf.zbD(TextBlockMeta.class, defaultInstance);
  }

  private int bitField0_;

  private zbeh language;

  private zbee layout;

  private zbek styleInfo;

  public static TextBlockMeta getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zbb(int code, Object p0, Object p1) {
    switch (code) {
      case 1:
        return (byte) 1;
      case 5:
        // Code 5 builds a TextBlockMetaBuilder and passes it a null marker.
        return new TextBlockMetaBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      case 3:
        return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 4:
        return new TextBlockMeta();
    }
    return null;
  }
}

/*
 * Builder for TextLineList, started from its default instance; the constructor does not read its
 * EmptyMessageA argument, so null is accepted.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextLineListBuilder extends zbtz implements zbvn {

  public TextLineListBuilder(EmptyMessageA m) {
    super(TextLineList.getDefaultInstance());
  }
}

/*
 * Builder seeded from TextList's default instance; its RecordMarker argument may be null because
 * the constructor does not read it.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class RecordBuilder1 extends zbtz implements zbvn {

  public RecordBuilder1(RecordMarker m) {
    super(TextList.getDefaultInstance());
  }
}

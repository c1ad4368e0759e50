/*
 * Builder seeded from StringListMessage's default instance; its RecordMarker argument may be null
 * because the constructor does not read it.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class RecordBuilder4 extends zbtz implements zbvn {

  public RecordBuilder4(RecordMarker m) {
    super(StringListMessage.getDefaultInstance());
  }
}

/*
 * Builder seeded from PageResult's default instance; its EmptyMessageD argument may be null
 * because the constructor does not read it.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class RecordBuilder5 extends zbtz implements zbvn {

  public RecordBuilder5(EmptyMessageD m) {
    super(PageResult.getDefaultInstance());
  }
}

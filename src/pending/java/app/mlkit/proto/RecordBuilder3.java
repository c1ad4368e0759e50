/*
 * Builder seeded from RecordMessage3's default instance; its RecordBuilder3Marker argument may be
 * null because the constructor does not read it.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class RecordBuilder3 extends zbtz implements zbvn {

  public RecordBuilder3(RecordBuilder3Marker m) {
    super(RecordMessage3.getDefaultInstance());
  }
}

/*
 * Stateless zbuj whose shared INSTANCE is placed in the zbuf.zbA arrays of BoundingBox2 and
 * DetectorSettings.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValueChecker implements zbuj {

  public static final zbuj INSTANCE = new ValueChecker();

  // Accepts only the values 0 and 1.
  @Override
  public final boolean zba(int code) {
    return code == 0
        || code == 1;
  }
}

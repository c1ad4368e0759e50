/*
 * Builder for DetectorSettings, started from its default instance. Its setMode calls zbn before
 * writing to zba and returns this, so calls can be chained.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectorSettingsBuilder extends zbtz implements zbvn {

  // This constructor always fails; builders come from the marker constructor.
  public DetectorSettingsBuilder() {
    super(null);
    throw null;
  }

  public DetectorSettingsBuilder(DetectorSettingsMarker m) {
    super(DetectorSettings.getDefaultInstance());
  }

  public final DetectorSettingsBuilder setMode(int value) {
    zbn();
    // Casts zba to DetectorSettings and passes value on unchanged; the static setter is what
    // subtracts one.
    DetectorSettings.setMode((DetectorSettings) zba, value);
    return this;
  }
}

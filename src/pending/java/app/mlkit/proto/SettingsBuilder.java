/*
 * Builder for ModelSettings2, seeded with its shared default instance; its marker is never read,
 * so ModelSettings2 passes null.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class SettingsBuilder extends zbtz<ModelSettings2, SettingsBuilder> implements zbvn {
    public SettingsBuilder(SettingsBuilderMarker builder) {
        super(ModelSettings2.getDefaultInstance());
    }
}

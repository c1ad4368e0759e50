/*
 * Builder for RecognizerOptions, seeded with its shared default instance; the marker argument is
 * never read, so RecognizerOptions can pass null.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ConfigBuilder extends zbtz<RecognizerOptions, ConfigBuilder> implements zbvn {
    public ConfigBuilder(ConfigBuilderMarker builder) {
        super(RecognizerOptions.getDefaultInstance());
    }
}

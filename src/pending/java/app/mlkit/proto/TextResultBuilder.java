/*
 * Builder for ResultEntry, seeded with its shared default instance; its marker is never read, so
 * ResultEntry passes null.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextResultBuilder extends zbtz<ResultEntry, TextResultBuilder> implements zbvn {
    public TextResultBuilder(TextResultBuilderMarker marker) {
        super(ResultEntry.getDefaultInstance());
    }
}

/*
 * Builder whose constructor passes TextOptions' shared default instance to the zbtz superclass; it
 * adds no methods of its own.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptionsBuilder extends zbtz implements zbvn {
    public TextOptionsBuilder(BlankModelHolder blankModelHolder) {
        super(TextOptions.getDefaultInstance());
    }
}

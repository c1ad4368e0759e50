/*
 * Builder for LabelText, seeded with its shared default instance; its EmptyConfig argument is
 * never read.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LanguageBuilder extends zbtz<LabelText, LanguageBuilder> implements zbvn {

    public LanguageBuilder(EmptyConfig builder) {
        super(LabelText.getDefaultInstance());
    }
}

/*
 * Builder for RecognitionOptions whose one-argument constructor starts from RecognitionOptions'
 * default instance. Its setMode changes the held message.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextPageBuilder extends zbtz implements zbvn {
    public TextPageBuilder() {
        super((zbuf) null);
        throw null;
    }

    public TextPageBuilder(EmptyHolderD emptyHolderD) {
        super(RecognitionOptions.getDefaultInstance());
    }

    public final TextPageBuilder setMode(int i) {
        // zbn is called before the RecognitionOptions held in zba is changed. Returning this lets
        // calls chain.
        zbn();
        RecognitionOptions.setMode((RecognitionOptions) this.zba, i);
        return this;
    }
}

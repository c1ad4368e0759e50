/*
 * Fills a ResultMessage held in the inherited zba field: each setter calls zbn first, then passes
 * the result of its argument's zbk, cast to the type the matching ResultMessage setter expects,
 * and returns this so calls chain.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiu;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ResultBuilder extends zbua implements zbvn {
    // Not meant to be called; always fails.
    public ResultBuilder() {
        super(null);
        // throw null raises a NullPointerException, so no instance ever comes from this
        // constructor.
        throw null;
    }

    /**
     * The EmptyMessageF argument is never read; this constructor starts from ResultMessage's
     * shared default instance.
     */
    public ResultBuilder(EmptyMessageF emptyMessageF) {
        super(ResultMessage.getDefaultInstance());
    }

    @Deprecated
    public final ResultBuilder setLegacyBlock(zbiu zbiu) {
        zbn();
        ResultMessage.setLegacyBlock((ResultMessage) this.zba, (zbix) zbiu.zbk());
        return this;
    }

    public final ResultBuilder setTextBlock(zbbb zbbb) {
        zbn();
        ResultMessage.setTextBlock((ResultMessage) this.zba, (zbbe) zbbb.zbk());
        return this;
    }

    public final ResultBuilder setLinePart(TextPageBuilder textPageBuilder) {
        zbn();
        // If zbk returns something other than a RecognitionOptions, the cast throws
        // ClassCastException after zbn has run but before ResultMessage.setLinePart is reached.
        ResultMessage.setLinePart((ResultMessage) this.zba, (RecognitionOptions) textPageBuilder.zbk());
        return this;
    }
}

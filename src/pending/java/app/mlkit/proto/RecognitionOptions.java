/*
 * Message class carrying a locale string, a mode and a limit, with a bits field whose lowest bit
 * setMode turns on. Callers get a TextPageBuilder from newBuilder and call its setMode, which
 * forwards to the static setMode here.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class RecognitionOptions extends zbuf implements zbvn {
    private static final RecognitionOptions DEFAULT_INSTANCE;
    private int bits;
    private String locale = "";
    private int mode;
    /**
     * Every new instance starts with limit 2 and mode 0.
     */
    private int limit = 2;

    static {
        RecognitionOptions recognitionOptions = new RecognitionOptions();
        DEFAULT_INSTANCE = recognitionOptions;
        zbuf.zbD(RecognitionOptions.class, recognitionOptions);
    }

    public static TextPageBuilder newBuilder() {
        // The cast expects zbq to return the builder type that zbb creates for selector 5, a
        // TextPageBuilder.
        return (TextPageBuilder) DEFAULT_INSTANCE.zbq();
    }

    public static RecognitionOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setMode(RecognitionOptions recognitionOptions, int i) {
        // Stores one less than the argument: setMode(o, 3) leaves mode at 2 and ORs 1 into bits,
        // leaving the other bits untouched.
        recognitionOptions.mode = i - 1;
        recognitionOptions.bits |= 1;
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new TextPageBuilder((EmptyHolderD) null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new RecognitionOptions();
            }
            // The third table entry is StatusVerifier.INSTANCE, whose zba accepts a number only
            // when StatusCodes.forNumber gives a non-zero result.
            return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusVerifier.INSTANCE, "", ""});
        }
        return (byte) 1;
    }
}

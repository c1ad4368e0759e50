/*
 * Shared predicate, exposed as INSTANCE, whose zba accepts exactly the integers 0 through 4;
 * DetectorConfig puts it in its description array.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValidTypeChecker implements zbuj {
    public static final zbuj INSTANCE = new ValidTypeChecker();

    @Override
    public final boolean zba(int i) {
        // Each listed case sets i to 1 and the default sets it to 0, so zba(4) is true while
        // zba(5) and zba(-1) are false.
        switch (i) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 1;
                break;
            case 3:
                i = 1;
                break;
            case 4:
                i = 1;
                break;
            default:
                i = 0;
                break;
        }
        return i != 0;
    }
}

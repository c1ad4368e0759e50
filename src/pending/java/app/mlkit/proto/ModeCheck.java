/*
 * Accepts exactly 0, 1 and 2; DetectorParams passes the shared INSTANCE to zbA when its zbb is
 * called with i of 3.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ModeCheck implements zbuj {
    public static final zbuj INSTANCE = new ModeCheck();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}

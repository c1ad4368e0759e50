/*
 * Accepts exactly the ints 0 and 1 and rejects every other value, negatives included; one instance
 * is shared through INSTANCE.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class LevelCheck implements zbuj {
    public static final zbuj INSTANCE = new LevelCheck();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return i == 0 || i == 1;
    }
}

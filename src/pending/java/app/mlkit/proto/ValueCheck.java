/*
 * Accepts exactly 0 and 1; BlockResult includes the shared INSTANCE in the array it passes to zbA.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValueCheck implements zbuj {
    public static final zbuj INSTANCE = new ValueCheck();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return i == 0 || i == 1;
    }
}

/*
 * Stateless zbuj predicate exposed as a singleton. Its zba accepts a number exactly when
 * StatusCodes.forNumber maps it to non-zero.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class StatusVerifier implements zbuj {
    public static final zbuj INSTANCE = new StatusVerifier();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return StatusCodes.forNumber(i) != 0;
    }
}

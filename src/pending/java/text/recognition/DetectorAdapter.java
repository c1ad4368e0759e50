/*
 * Wraps an MlKitDetector so a three-argument call reaches its createLogEvent, casting the first
 * argument to zzes and passing the int and event through unchanged.
 */
package text.recognition;

import com.google.android.gms.internal.mlkit_vision_text_common.zzes;
import com.google.android.gms.internal.mlkit_vision_text_common.zznw;
import com.google.android.gms.internal.mlkit_vision_text_common.zztr;

public final class DetectorAdapter {
    public final MlKitDetector detector;

    public DetectorAdapter(MlKitDetector mlKitDetector) {
        this.detector = mlKitDetector;
    }

    public final zztr recognize(Object obj, int i, zznw event) {
        // A first argument that is not a zzes fails here with ClassCastException before the
        // detector is reached.
        return this.detector.createLogEvent((zzes) obj, i, event);
    }
}

/*
 * Creates Recognizer instances from DetectorOptions by combining a detector from DetectorFactory,
 * an executor that ExecutorHolder resolves from the options' executor, and a logger keyed by the
 * logging name.
 */
package text.recognition;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_text_common.zzun;

import common.ExecutorHolder;
import text.DetectorOptions;
import text.Recognizer;

public final class RecognizerCreator {
    public final DetectorFactory detectorFactory;
    public final ExecutorHolder executorProvider;

    public RecognizerCreator(@NonNull DetectorFactory detectorFactory, @NonNull ExecutorHolder executorHolder) {
        this.detectorFactory = detectorFactory;
        this.executorProvider = executorHolder;
    }

    @NonNull
    public final Recognizer createDetector(@NonNull DetectorOptions detectorOptions) {
        // The cast matches DetectorFactory.create, which builds an MlKitDetector. The logger comes
        // from the same zzun.zzb lookup by logging name.
        return new OnDeviceTextRecognizer((MlKitDetector) this.detectorFactory.get(detectorOptions), this.executorProvider.resolve(detectorOptions.getExecutor()), zzun.zzb(detectorOptions.getLoggingName()), detectorOptions);
    }
}

/*
 * Text recognizer that runs images through BaseTaskDetector with an MlKitDetector and an Executor.
 * Its constructor logs an ON_DEVICE_TEXT_CREATE event recording the thick or thin client type and
 * the model type converted by ModelTypeConverter. recognize hands the image to processImage, whose
 * Task yields a TextResult2. getOptionalFeatures takes its features from CallNotificationHelper
 * for the stored options.
 */
package text.recognition;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.mlkit_vision_text_common.zzot;
import com.google.android.gms.internal.mlkit_vision_text_common.zzov;
import com.google.android.gms.internal.mlkit_vision_text_common.zzow;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuf;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import detector.BaseTaskDetector;
import image.InputImage;
import text.DetectorOptions;
import text.Recognizer;
import text.TextResult2;

public final class OnDeviceTextRecognizer extends BaseTaskDetector implements Recognizer {
    /**
     * Kept so getOptionalFeatures derives features from the same options that were logged at
     * creation.
     */
    public final DetectorOptions options;

    public OnDeviceTextRecognizer(@NonNull MlKitDetector mlKitDetector, @NonNull Executor executor, @NonNull zzuc logger, @NonNull DetectorOptions detectorOptions) {
        super(mlKitDetector, executor);
        this.options = detectorOptions;
        zzow logEvent = new zzow();
        // The client type follows the same thick-client flag that DetectorFactory uses when
        // choosing a detector implementation.
        logEvent.zze(detectorOptions.isThickClient() ? zzot.TYPE_THICK : zzot.TYPE_THIN);
        zzrx creationInfo = new zzrx();
        zzsa optionsInfo = new zzsa();
        // The model type is recorded inside a zzsa, which is nested in a zzrx, which is nested in
        // the event.
        optionsInfo.zza(ModelTypeConverter.convert(this.options.getModelType()));
        creationInfo.zze(optionsInfo.zzc());
        logEvent.zzh(creationInfo.zzf());
        // The event is wrapped by zzuf.zzg with the value 1 before being handed to the logger
        // under the ON_DEVICE_TEXT_CREATE type.
        logger.zzd(zzuf.zzg(logEvent, 1), zzov.ON_DEVICE_TEXT_CREATE);
    }

    @Override
    @NonNull
    public final Task<TextResult2> recognize(@NonNull InputImage inputImage) {
        return super.processImage(inputImage);
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        return CallNotificationHelper.getFeatures(this.options);
    }
}

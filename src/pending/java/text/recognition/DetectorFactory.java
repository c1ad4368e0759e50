/*
 * Builds an MlKitDetector for a DetectorOptions. create gets a zzuc logger keyed by the options'
 * logging name. It then chooses LegacyTextDetector or DefaultTextDetector from the Play services
 * APK version on the ContextHolder's context and the thick-client flag, and bundles logger,
 * detector and options together.
 */
package text.recognition;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzun;

import common.ComponentFactoryBase;
import common.ContextHolder;
import text.DetectorOptions;

public final class DetectorFactory extends ComponentFactoryBase {
    public final ContextHolder contextProvider;

    public DetectorFactory(ContextHolder contextHolder) {
        this.contextProvider = contextHolder;
    }

    @Override
    public final Object create(Object obj) {
        // The argument must be a DetectorOptions, otherwise the cast throws.
        DetectorOptions detectorOptions = (DetectorOptions) obj;
        zzuc logger = zzun.zzb(detectorOptions.getLoggingName());
        boolean enabled = MlKitDetector.enabled;
        Context context = this.contextProvider.getContext();
        // Play services below version 204700000 use the legacy detector unless a thick client is requested
        TextDetector detector = GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204700000 && !detectorOptions.isThickClient()
                ? new LegacyTextDetector(context) : new DefaultTextDetector(context, detectorOptions, logger);
        // DefaultTextDetector and the MlKitDetector receive the same logger, so both log under the
        // options' logging name.
        return new MlKitDetector(logger, detector, detectorOptions);
    }
}

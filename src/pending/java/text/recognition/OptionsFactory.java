/*
 * On every zza call, builds a fresh zztr log event from the stored thick flag and model type. A
 * zzow gets TYPE_THICK or TYPE_THIN and a zzru holding the model type, and zzuf.zzf wraps the
 * result.
 */
package text.recognition;

import com.google.android.gms.internal.mlkit_vision_text_common.zzot;
import com.google.android.gms.internal.mlkit_vision_text_common.zzou;
import com.google.android.gms.internal.mlkit_vision_text_common.zzow;
import com.google.android.gms.internal.mlkit_vision_text_common.zzru;
import com.google.android.gms.internal.mlkit_vision_text_common.zztr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzub;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuf;

public final class OptionsFactory implements zzub {
    public final zzou modelType;
    public final boolean thick;

    public OptionsFactory(boolean thick, zzou modelType) {
        this.thick = thick;
        this.modelType = modelType;
    }

    @Override
    public final zztr zza() {
        // The event is rebuilt on each call from the two final fields, so repeated calls describe
        // the same configuration.
        zzow logEvent = new zzow();
        zzot clientType = this.thick ? zzot.TYPE_THICK : zzot.TYPE_THIN;
        zzou modelType = this.modelType;
        logEvent.zze(clientType);
        zzru loadInfo = new zzru();
        loadInfo.zzb(modelType);
        logEvent.zzg(loadInfo.zzc());
        return zzuf.zzf(logEvent);
    }
}

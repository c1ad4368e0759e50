/*
 * Converts one zzr into a TextResult2.TextLine with the given Matrix. ElementMapper applies it to
 * each entry of a zzl's zza array, using the same fallbacks for text and language.
 */
package text.recognition;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzy;

import java.util.List;

import text.TextResult2;

public final class LineMapper implements zzu {
    public final Matrix matrix;

    public LineMapper(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Object zza(Object obj) {
        zzr element = (zzr) obj;
        zzv separator = TextBlockBuilder.newline;
        List cornerPoints = LanguageUtils.getCornerPoints(element.zzb);
        String text = element.zzd;
        // When zzy.zzb accepts the text, an empty string is used instead, as in ElementMapper.
        if (zzy.zzb(text)) {
            text = "";
        }
        String language = element.zzf;
        if (zzy.zzb(language)) {
            language = "und";
        }
        // The last constructor argument comes from zzbk.zzh() rather than from the zzr;
        // element.zze and the box angle zzb.zze pass through unchanged.
        return new TextResult2.TextLine(text, LanguageUtils.getBoundingBox(cornerPoints), cornerPoints, language, this.matrix, element.zze, element.zzb.zze, zzbk.zzh());
    }
}

/*
 * Converts one zzl into a TextResult2.TextElement carrying the shared Matrix. TextBlockBuilder
 * maps each entry of a block through it, and it maps the zzl's zza array through LineMapper with
 * the same matrix.
 */
package text.recognition;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzy;

import java.util.Arrays;
import java.util.List;

import text.TextResult2;

public final class ElementMapper implements zzu {
    public final Matrix matrix;

    public ElementMapper(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Object zza(Object obj) {
        zzl line = (zzl) obj;
        zzv separator = TextBlockBuilder.newline;
        // The bounding box is derived from these same corner points, so box and corners always
        // agree.
        List cornerPoints = LanguageUtils.getCornerPoints(line.zzb);
        String text = line.zze;
        // When zzy.zzb accepts the text, an empty string is used instead.
        if (zzy.zzb(text)) {
            text = "";
        }
        String language = line.zzg;
        if (zzy.zzb(language)) {
            language = "und";
        }
        // line.zza is passed through Arrays.asList, so it is an array whose entries each become a
        // child TextLine. line.zzb.zze is the box field that TextBlockBuilder treats as an angle
        // in degrees.
        return new TextResult2.TextElement(text, LanguageUtils.getBoundingBox(cornerPoints), cornerPoints, language, this.matrix, zzbu.zza(Arrays.asList(line.zza), new LineMapper(this.matrix)), line.zzf, line.zzb.zze);
    }
}

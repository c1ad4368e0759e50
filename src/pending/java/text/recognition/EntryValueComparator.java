/*
 * Orders Map entries by their Integer values, ascending; TextBlockBuilder passes it to
 * Collections.max to pick the most counted language.
 */
package text.recognition;

import com.google.android.gms.internal.mlkit_vision_text_common.zzv;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        zzv separator = TextBlockBuilder.newline;
        // Both values must be non-null Integers; otherwise the cast or the unboxing compareTo
        // throws.
        return ((Integer) ((Map.Entry) obj).getValue()).compareTo((Integer) ((Map.Entry) obj2).getValue());
    }
}

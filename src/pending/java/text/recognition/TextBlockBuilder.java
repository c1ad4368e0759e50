/*
 * Assembles a TextResult2 from a flat array of zzl results. Entries are grouped by zzj block index
 * and ordered by zzk inside each group, then mapped to TextElements through ElementMapper. Each
 * group becomes a TextBlock whose text joins element texts with newlines and whose box bounds all
 * entry boxes in the first entry's rotated frame. A block's language is its most frequent element
 * language, and the result's text joins block texts with newlines.
 */
package text.recognition;

import android.graphics.Matrix;
import android.graphics.Point;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbh;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzy;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import text.TextResult2;

public final class TextBlockBuilder {
    /**
     * Shared joiner, used both for element text within a block and for block text across the
     * result.
     */
    public static final zzv newline = zzv.zza("\n");
    public static final Comparator valueComparator = new EntryValueComparator();

    public static TextResult2 buildBlocks(zzl[] lines, @Nullable Matrix matrix) {
        // Group the lines by block index, then by line index within each block
        SparseArray blocksByIndex = new SparseArray();
        for (zzl line : lines) {
            SparseArray linesByIndex = (SparseArray) blocksByIndex.get(line.zzj);
            if (linesByIndex == null) {
                linesByIndex = new SparseArray();
                blocksByIndex.append(line.zzj, linesByIndex);
            }
            // SparseArray.append falls back to put for out-of-order keys, so valueAt later walks
            // keys in ascending order whatever the input order. A repeated zzj and zzk pair keeps
            // only the last entry.
            linesByIndex.append(line.zzk, line);
        }
        zzbh blocksBuilder = new zzbh();
        // Ascending block index determines block order in the result and in its joined text.
        for (int i = 0; i < blocksByIndex.size(); i++) {
            SparseArray linesByIndex = (SparseArray) blocksByIndex.valueAt(i);
            zzbh linesBuilder = new zzbh();
            for (int j = 0; j < linesByIndex.size(); j++) {
                linesBuilder.zza((zzl) linesByIndex.valueAt(j));
            }
            zzbk blockLines = linesBuilder.zzb();
            List mappedLines = zzbu.zza(blockLines, new ElementMapper(matrix));
            // A group is created only when an entry is added to it, so get(0) always finds an
            // entry; its box supplies the frame for the whole block.
            zzf firstBox = ((zzl) blockLines.get(0)).zzb;
            Iterator iterator = blockLines.listIterator(0);
            // The extreme starting values make the first corner set all four bounds.
            int maxX = Integer.MIN_VALUE;
            int minX = Integer.MAX_VALUE;
            int maxY = Integer.MIN_VALUE;
            int minY = Integer.MAX_VALUE;
            while (iterator.hasNext()) {
                zzf box = ((zzl) iterator.next()).zzb;
                // The offset and angle come from the first box on every pass, not from the current
                // box.
                int offsetX = -firstBox.zza;
                int offsetY = -firstBox.zzb;
                double sin = Math.sin(Math.toRadians((double) firstBox.zze));
                double cos = Math.cos(Math.toRadians((double) firstBox.zze));
                // Corners of this line's box, expressed in the first line's unrotated frame
                Point[] corners = new Point[4];
                corners[0] = new Point(box.zza, box.zzb);
                Point point = corners[0];
                point.offset(offsetX, offsetY);
                int x = point.x;
                int y = point.y;
                // Rotates by minus the angle. With an angle of 90 degrees, sin is 1 and cos is 0,
                // so an offset of (10, 0) becomes (0, -10); the int casts truncate toward zero.
                point.x = (int) ((((double) x) * cos) + (((double) y) * sin));
                point.y = (int) ((((double) (-x)) * sin) + (((double) y) * cos));
                Point origin = corners[0];
                // Only the origin is rotated; the other corners add width zzc and height zzd in
                // the rotated frame, which treats every box as having the first box's angle.
                corners[1] = new Point(origin.x + box.zzc, origin.y);
                corners[2] = new Point(origin.x + box.zzc, origin.y + box.zzd);
                corners[3] = new Point(origin.x, origin.y + box.zzd);
                for (Point corner : corners) {
                    minX = Math.min(minX, corner.x);
                    maxX = Math.max(maxX, corner.x);
                    minY = Math.min(minY, corner.y);
                    maxY = Math.max(maxY, corner.y);
                }
            }
            int originX = firstBox.zza;
            int originY = firstBox.zzb;
            double blockSin = Math.sin(Math.toRadians((double) firstBox.zze));
            double blockCos = Math.cos(Math.toRadians((double) firstBox.zze));
            // Rotate the combined bounds back into image coordinates
            Point[] blockCorners = {new Point(minX, minY), new Point(maxX, minY), new Point(maxX, maxY), new Point(minX, maxY)};
            for (int k = 0; k < blockCorners.length; k++) {
                Point corner = blockCorners[k];
                int x = corner.x;
                int y = corner.y;
                // Rotates by plus the angle, undoing the earlier rotation. At 90 degrees, (0, -10)
                // maps back to (10, 0) before the first box's origin is added again.
                corner.x = (int) ((((double) x) * blockCos) - (((double) y) * blockSin));
                corner.y = (int) ((((double) x) * blockSin) + (((double) y) * blockCos));
                corner.offset(originX, originY);
            }
            List cornerList = Arrays.asList(blockCorners);
            String text = newline.zzb(zzbu.zza(mappedLines, element -> ((TextResult2.TextElement) element).getText()));
            // Block language comes from the mapped elements of this block only.
            blocksBuilder.zza(new TextResult2.TextBlock(text, LanguageUtils.getBoundingBox(cornerList), cornerList, detectLanguage(mappedLines), matrix, mappedLines));
        }
        zzbk blocks = blocksBuilder.zzb();
        return new TextResult2(newline.zzb(zzbu.zza(blocks, block -> ((TextResult2.TextBlock) block).getText())), blocks);
    }

    /**
     * Counts each element's language and returns the most counted one; for example, en, en, fr
     * gives en. Ties are settled by Collections.max over HashMap iteration order, not input order.
     * Returns und when the list is empty or when zzy.zzb accepts the winner.
     */
    public static String detectLanguage(List list) {
        HashMap counts = new HashMap();
        for (TextResult2.TextElement element : (List<TextResult2.TextElement>) list) {
            String language = element.getRecognizedLanguage();
            Integer count = Integer.valueOf(0);
            if (counts.containsKey(language)) {
                count = (Integer) counts.get(language);
            }
            counts.put(language, Integer.valueOf(count.intValue() + 1));
        }
        Set entrySet = counts.entrySet();
        if (!entrySet.isEmpty()) {
            String mostCommon = (String) ((Map.Entry) Collections.max(entrySet, valueComparator)).getKey();
            if (!zzy.zzb(mostCommon)) {
                return mostCommon;
            }
        }
        return "und";
    }
}

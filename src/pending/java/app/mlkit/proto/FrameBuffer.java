/*
 * Bounded map from long frame ids to frames, with both methods synchronized on the buffer.
 * addFrame refuses and logs through zbcq once the limit is reached, and removeFrame frees a slot.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcq;

import java.util.HashMap;
import java.util.Map;

public final class FrameBuffer {
    public final int capacity;
    public final Map frames;

    public FrameBuffer(int capacity) {
        this.capacity = capacity;
        this.frames = new HashMap();
    }

    public final synchronized void removeFrame(long frameId) {
        this.frames.remove(frameId);
    }

    public final synchronized boolean addFrame(Object frame, long frameId) {
        // The limit is an equality test. With capacity 2 and ids 1 and 2 held, adding 3 returns
        // false. Capacity 0 refuses every frame, and a negative capacity never matches, so no
        // limit applies.
        if (this.frames.size() == this.capacity) {
            zbcq.zba.zbc(this, "Buffer is full. Drop frame " + frameId);
            return false;
        }
        // A repeated id replaces the stored frame without growing the map.
        this.frames.put(frameId, frame);
        return true;
    }
}

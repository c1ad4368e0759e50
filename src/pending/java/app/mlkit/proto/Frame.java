/*
 * Immutable record of one frame's bytes, timestamp, zbcr format, rotation and height, filled in by
 * FrameBuilder2.build; the getters return the stored values unchanged.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcr;

public final class Frame {
    /**
     * The array is kept by reference, not copied, so the caller's later writes to it show through
     * getData.
     */
    public final byte[] data;
    public final long timestamp;
    public final zbcr format;
    public final int rotation;
    public final int height;

    public Frame(byte[] data, long timestamp, zbcr format, int rotation, int height) {
        this.data = data;
        this.timestamp = timestamp;
        this.format = format;
        this.rotation = rotation;
        this.height = height;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final zbcr getFormat() {
        return this.format;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final int getRotation() {
        return this.rotation;
    }

    public final int getHeight() {
        return this.height;
    }
}

/*
 * Mutable, chainable builder for Frame: each setter stores one value and returns this, and build
 * copies the current values into a new Frame.
 */
package app.mlkit.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcr;

public final class FrameBuilder2 {
    public byte[] data;
    public long timestamp;
    public zbcr format;
    public int rotation;
    public int height;

    public final FrameBuilder2 setData(byte[] data) {
        this.data = data;
        return this;
    }

    public final FrameBuilder2 setFormat(zbcr format) {
        this.format = format;
        return this;
    }

    public final FrameBuilder2 setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * Nothing is checked, so unset fields come out as null or zero. Values stay in the builder, so
     * repeated builds yield frames that share one data array.
     */
    public final Frame build() {
        return new Frame(this.data, this.timestamp, this.format, this.rotation, this.height);
    }

    public final FrameBuilder2 setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public final FrameBuilder2 setHeight(int height) {
        this.height = height;
        return this;
    }
}

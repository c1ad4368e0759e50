/*
 * Collects byte arrays as a list of chunks plus a running total of their lengths. It copies them
 * end to end into one new array only when toByteArray is called. Every append method returns the
 * same buffer for chaining and skips null input. clear resets both the list and the total.
 */
package com.s.buffer;

import com.s.dq.ByteConvertible;
import com.s.dq.Clearable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Accumulates byte chunks and joins them into a single array on demand.
 */
public final class ByteChunkBuffer implements Clearable {

    /**
     * Holds the caller's arrays themselves, not copies, so changing one after it is appended
     * changes the later result.
     */
    private final List<byte[]> chunks = new ArrayList<byte[]>();
    /**
     * Sum of all chunk lengths; toByteArray sizes its result from it, so every add and clear must
     * update it.
     */
    private int size;

    @NotNull
    public final ByteChunkBuffer append(@NotNull ByteChunkBuffer other) {
        chunks.addAll(other.chunks);
        size += other.size;
        return this;
    }

    @NotNull
    public final ByteChunkBuffer appendBytes(@Nullable byte[] bytes) {
        byte[] safeBytes = bytes;
        if (safeBytes != null) {
            chunks.add(safeBytes);
            size += safeBytes.length;
        }
        return this;
    }

    @NotNull
    public final ByteChunkBuffer append(@Nullable Byte b) {
        return (b != null) ? appendBytes(new byte[]{b}) : this;
    }

    @NotNull
    public final ByteChunkBuffer appendBuild(@Nullable ByteConvertible build) {
        byte[] bytes = (build != null) ? build.toByteArray() : null;
        return appendBytes(bytes);
    }

    @NotNull
    public final byte[] toByteArray() {
        // Example: chunks {1, 2} and {3} give size 3; the first copy starts at offset 0 and the
        // second at 2, giving {1, 2, 3}.
        byte[] result = new byte[size];
        int offset = 0;

        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }

        return result;
    }

    @NotNull
    public final ByteChunkBuffer appendAll(@NotNull List<? extends ByteConvertible> builds) {
        for (ByteConvertible build : builds) {
            appendBytes(build.toByteArray());
        }
        return this;
    }

    @Override
    public void clear() {
        chunks.clear();
        size = 0;
    }
}

/*
 * Splits one raw frame into slices that the constructor reads in layout order, copying each
 * through the injected SliceDecoder. A shared cursor moves forward with every read, so the field
 * reads must stay in this order. The variable rest slice is sized so that exactly 21 bytes remain
 * for the signature and trailer. content is a prefix of rest, limited by the first byte of
 * lengthField, and toString renders the whole input with BcdCodec.
 */
package com.s.ch;

import com.s.codec.SliceDecoder;
import com.s.dt.BcdCodec;
import com.s.encoding.ByteUtils;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

/**
 * 帧结构: [version(1)] [prefix(1)] [body(extensionByte)] [reserved(2)] [kind(3)]
 *        [magic(1)] [options(1)] [lengthField(1)] [checksum(1)] [rest...] [signature(20)] [trailer(1)]
 * <p>
 * content 为 rest 的前 lengthField 个字节（rest 不够长时为整个 rest）
 */
public final class RecordFrame implements Frame {
    
    private final byte[] data;
    private final SliceDecoder decoder;
    
    /**
     * Offset of the next unread byte; readSlice is the only writer, and it moves the offset
     * forward by each slice size.
     */
    private final AtomicInteger cursor = new AtomicInteger(0);
    
    @NotNull
    public final byte[] version;
    
    @NotNull
    public final byte[] prefix;
    
    @NotNull
    public final byte[] body;
    
    @NotNull
    public final byte[] reserved;
    
    @NotNull
    public final byte[] kind;
    
    @NotNull
    public final byte[] magic;
    
    @NotNull
    public final byte[] options;
    
    @NotNull
    public final byte[] lengthField;
    
    @NotNull
    public final byte[] checksum;
    
    @NotNull
    public final byte[] rest;
    
    @NotNull
    public final byte[] content;
    
    @NotNull
    public final byte[] signature;
    
    @NotNull
    public final byte[] trailer;
    
    public RecordFrame(
        @NotNull byte[] data,
        @NotNull SliceDecoder decoder,
        int extensionByte
    ) {
        this.data = data;
        this.decoder = decoder;
        
        this.version = readSlice(1);
        this.prefix = readSlice(1);
        
        int indexDataSize = extensionByte;
        // extensionByte sets the body length, so every later field shifts by it; a negative value
        // makes readSlice throw.
        this.body = readSlice(indexDataSize);
        
        this.reserved = readSlice(2);
        this.kind = readSlice(3);
        this.magic = readSlice(1);
        this.options = readSlice(1);
        this.lengthField = readSlice(1);
        this.checksum = readSlice(1);
        
        // 剩余部分减去末尾的 signature(20) 和 trailer(1)
        int maskTailLength = data.length - (cursor.get() + 21);
        // With a 40-byte input and extensionByte 2, the cursor is at 13 here, so rest takes 40 -
        // 34 = 6 bytes; an input shorter than 32 + extensionByte bytes gives a negative size and
        // throws.
        this.rest = readSlice(maskTailLength);
        
        byte[] maskTail;
        byte lengthFieldFirstByte = ArraysKt.first(this.lengthField);
        // lengthField is read as unsigned, so the limit runs from 0 to 255; byte 0x05 with a
        // 6-byte rest keeps the first 5 bytes, while a 3-byte rest is kept whole and content is
        // then the same array as rest.
        int maskLength = ByteUtils.toUnsigned(lengthFieldFirstByte);
        
        if (this.rest.length > maskLength) {
            maskTail = ArraysKt.copyOfRange(this.rest, 0, maskLength);
        } else {
            maskTail = this.rest;
        }
        this.content = maskTail;
        
        this.signature = readSlice(20);
        
        this.trailer = readSlice(1);
    }
    
    private byte[] readSlice(int size) {
        int start = cursor.get();
        // Rejects negative sizes and reads past the end before any copy, so a short input fails
        // with the offending size and offset.
        if (size < 0 || size > data.length - start) {
            throw new IllegalArgumentException("slice length " + size + " out of range at offset " + start);
        }
        return decoder.copyRange(data, cursor.getAndAdd(size), cursor.get());
    }
    
    @Override
    @NotNull
    public byte[] version() {
        return this.version; // 1Byte
    }
    
    @Override
    @NotNull
    public byte[] magic() {
        return this.magic; // 1Byte
    }
    
    @Override
    @NotNull
    public byte[] trailer() {
        return this.trailer; // 1Byte
    }
    
    @Override
    @NotNull
    public String toString() {
        return BcdCodec.encode(data);
    }
}

/*
 * Parses an outer frame by reading slices in layout order through a shared offset, copying each
 * one with the SliceDecoder. The first byte of lengthField sets how many bytes go to a new
 * ContainerBlock, which parses them on its own. payload then takes everything except the last 21
 * bytes, which become the signature and the one-byte end that trailer() returns. toString renders
 * the whole input with BcdCodec.
 */
package com.s.container;

import com.s.codec.SliceDecoder;
import com.s.dt.BcdCodec;
import com.s.ch.Frame;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

/**
 * 帧结构: [version(1)] [magic(1)] [reserved(1)] [lengthField(1)] [block(lengthField)]
 *        [payload...] [signature(20)] [end(1)]
 */
public final class ContainerFrame implements Frame {
    
    private final byte[] data;
    private final SliceDecoder decoder;
    
    private final AtomicInteger offset = new AtomicInteger(0);
    // signature(20) + end(1)
    private final int headerSize = 21;
    
    @NotNull
    private final byte[] version;
    
    @NotNull
    final byte[] magic;
    
    @NotNull
    final byte[] reserved;
    
    @NotNull
    final byte[] lengthField;
    
    @NotNull
    final ContainerBlock build;
    
    @NotNull
    final byte[] payload;
    
    @NotNull
    final byte[] signature;
    
    @NotNull
    private final byte[] end;
    
    public ContainerFrame(
        @NotNull byte[] data,
        @NotNull SliceDecoder decoder,
        boolean terminalEnabled
    ) {
        this.data = data;
        this.decoder = decoder;
        
        this.version = readSlice(1);
        
        this.magic = readSlice(1);
        this.reserved = readSlice(1);
        this.lengthField = readSlice(1);
        
        // 内部数据块的长度
        int blockSize = ArraysKt.first(this.lengthField);
        
        // lengthField is read as a signed byte, so 0x80 and above give a negative size and the
        // slice read throws; 0x20 hands 32 bytes to the block, and a malformed block throws from
        // inside ContainerBlock.
        this.build = new ContainerBlock(
            readSlice(blockSize),
            terminalEnabled,
            decoder
        );
        
        // 剩余部分减去末尾的 signature 和 end
        this.payload = readSlice(data.length - (offset.get() + this.headerSize));
        
        // signature starts at data.length - 21 because payload used up everything before it; with
        // a 60-byte input and lengthField 30, the offset is 34 after the block, so payload gets 60
        // - 55 = 5 bytes.
        this.signature = readSlice(20);
        
        this.end = readSlice(1);
    }
    
    private byte[] readSlice(int length) {
        int start = offset.get();
        if (length < 0 || length > data.length - start) {
            throw new IllegalArgumentException("slice length " + length + " out of range at offset " + start);
        }
        return decoder.copyRange(data, offset.getAndAdd(length), offset.get());
    }
    
    @Override
    @NotNull
    public byte[] magic() {
        return this.magic; // 1Byte
    }
    
    @Override
    @NotNull
    public byte[] version() {
        return this.version; // 1Byte
    }
    
    @Override
    @NotNull
    public byte[] trailer() {
        // The one-byte end slice serves as this frame's trailer.
        return this.end; // 1Byte
    }
    
    @Override
    @NotNull
    public String toString() {
        return BcdCodec.encode(data);
    }
}

/*
 * Reads a nested block out of a byte array by slicing it in sequence in the constructor. A
 * one-byte header sets the length of the next slice, then come flags, an 8-byte checksum, a
 * 20-byte digest and, only when terminalEnabled, a 20-byte tail. All reads share one offset, so
 * their order must match the layout; any bytes left after the last read are ignored.
 */
package com.s.container;

import com.s.codec.SliceDecoder;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

/**
 * 按顺序从 source 中切片读取的数据块
 * 结构: [header(1)] [trailer(header)] [flags(1)] [checksum(8)] [digest(20)] [tail(20，仅 terminalEnabled 时)]
 */
public final class ContainerBlock {
    
    @NotNull
    final byte[] source;
    private final boolean terminalEnabled;
    private final SliceDecoder decoder;
    
    private final int digestLength = 20;
    private final int checksumLength = 8;
    private final int versionLength = 1;
    final IntRange range = new IntRange(2, 8);
    private final int flagLength = 1;
    private final int blockLength = 20;
    private final int tailLength;
    
    private final AtomicInteger offset = new AtomicInteger(0);
    
    @NotNull
    private final byte[] header;
    final int headerByte;
    
    @NotNull
    private final byte[] trailer;
    
    @NotNull
    final byte[] flags;
    
    @NotNull
    final byte[] checksum;
    
    @NotNull
    final byte[] digest;
    
    @NotNull
    final byte[] tail;
    
    public ContainerBlock(
        @NotNull byte[] source,
        boolean terminalEnabled,
        @NotNull SliceDecoder decoder
    ) {
        this.source = source;
        this.terminalEnabled = terminalEnabled;
        this.decoder = decoder;
        this.tailLength = terminalEnabled ? 20 : 0;
        
        // 头部的首字节给出下一段的长度
        this.header = readSlice(1);
        // The header byte is taken as signed, so values from 0x80 up give a negative length and
        // readSlice throws; 0x03 reads a 3-byte trailer.
        this.headerByte = ArraysKt.first(this.header);
        
        this.trailer = readSlice(this.headerByte);
        
        this.flags = readSlice(1);
        
        this.checksum = readSlice(8);
        
        this.digest = readSlice(20);
        
        // Without terminalEnabled the tail is an empty array and no further bytes are consumed.
        this.tail = terminalEnabled ? readSlice(this.tailLength) : new byte[0];
    }
    
    private byte[] readSlice(int length) {
        int start = offset.get();
        // Checks the request against the bytes left, so a header longer than the source throws
        // before anything is copied.
        if (length < 0 || length > source.length - start) {
            throw new IllegalArgumentException("slice length " + length + " out of range at offset " + start);
        }
        return decoder.copyRange(source, offset.getAndAdd(length), offset.get());
    }
}

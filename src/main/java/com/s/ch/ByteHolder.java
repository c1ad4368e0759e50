/*
 * Mutable holder whose public bytes field starts as an empty array.
 */
package com.s.ch;

import org.jetbrains.annotations.NotNull;

/**
 * 字节容器
 */
public final class ByteHolder {
    @NotNull
    public byte[] bytes = new byte[0];
}

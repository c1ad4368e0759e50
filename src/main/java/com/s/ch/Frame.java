package com.s.ch;

import org.jetbrains.annotations.NotNull;

/**
 * 数据帧接口
 */
public interface Frame {
    /**
     * 获取版本数据
     * @return 版本数据字节数组
     */
    @NotNull
    byte[] version();
    
    /**
     * 获取魔术头部
     * @return 魔术字节数组
     */
    @NotNull
    byte[] magic();
    
    /**
     * 获取结束尾部
     * @return 尾部字节数组
     */
    @NotNull
    byte[] trailer();
}

/*
 * Contract for objects that install a kernel's step list on a KernelContext through setUp.
 */
package com.s.kernel;

import com.s.kernelflow.KernelContext;

import org.jetbrains.annotations.NotNull;

public interface KernelConfigurer {
    void setUp(@NotNull KernelContext chain);
}

package com.sdk.rpc;

import org.jetbrains.annotations.NotNull;

/**
 * Thrown when a request sent through [RpcClient] fails.
 */
public final class RpcException extends Exception {
    /**
     * Used when there is no underlying exception to wrap.
     */
    public RpcException(@NotNull String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public RpcException(@NotNull String message, @NotNull Throwable cause) {
        super(message, cause);
    }
}

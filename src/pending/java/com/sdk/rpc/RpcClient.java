package com.sdk.rpc;

import com.stripe.proto.net.rpc.base.RpcResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Transport for sending serialized RPC requests.
 */
public interface RpcClient {

    /**
     * Sends [bytes] to [path] and returns the response.
     *
     * @param path a [String] path
     * @param headers a [RequestContext]
     * @param bytes the request body
     */
    @NotNull
    RpcResponse send(@NotNull String path, @NotNull RequestContext headers, @NotNull byte[] bytes) throws RpcException;

    /**
     * Receives client lifecycle events. It has no return value or checked failure.
     */
    void onEvent(@NotNull RpcEvent event);

    interface Marker {}
}

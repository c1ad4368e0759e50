package com.stripe.stripeterminal.internal.common.tokenrepositories

import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Asks the app's ConnectionTokenProvider for a token (on its own thread) and waits for the answer up to
 * connectionTokenFetchTimeoutMs; the token is kept until it is cleared.
 */
internal class DefaultConnectionTokenRepository(
    private val tokenProvider: ConnectionTokenProvider,
    private val epochProvider: () -> Long,
    private val executor: ExecutorService,
    private val connectionTokenFetchTimeoutMs: Long
) : ConnectionTokenRepository {
    @Volatile
    private var token: String? = null
    @Volatile
    var fetchedAtMs: Long = 0
        private set

    @Synchronized
    override fun getConnectionToken(): String {
        token?.let { return it }
        val answer = CompletableFuture<String>()
        executor.execute {
            tokenProvider.fetchConnectionToken(object : ConnectionTokenCallback {
                override fun onSuccess(token: String) {
                    answer.complete(token)
                }

                override fun onFailure(e: ConnectionTokenException) {
                    answer.completeExceptionally(e)
                }
            })
        }
        val fetched = try {
            answer.get(connectionTokenFetchTimeoutMs, TimeUnit.MILLISECONDS)
        } catch (e: ExecutionException) {
            throw TerminalException(
                TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR,
                "Error retrieving connection token: " + e.cause?.message,
                e.cause
            )
        } catch (e: TimeoutException) {
            throw TerminalException(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, "Timed out waiting for connection token", e)
        } catch (e: InterruptedException) {
            throw TerminalException(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, "Fetching connection token was interrupted", e)
        }
        if (fetched.isBlank()) {
            throw TerminalException(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, "The connection token is empty")
        }
        token = fetched
        fetchedAtMs = epochProvider()
        return fetched
    }

    override fun clearCachedToken() {
        token = null
    }
}

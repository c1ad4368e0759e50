/*
 * Runs one level of a nested tree of transaction steps. Each level pairs a Navigator with a lazily
 * provided data value. startStep creates a child level that shares the parent's SessionContext,
 * executor, listener and outcome reporter. start hands the level to its navigator, and proceed
 * resumes the navigator or, once it has finished, calls back. back finishes this navigator and
 * resumes the parent. Background work goes through execute, whose failure handler turns an error
 * into a try-again, a caller callback or an end-application outcome. Nearly all SessionContext,
 * OutcomeReporter and TransactionListener calls are forwarded to the shared session, reporter or
 * listener, so every level reports through one dispatcher and one finished check.
 */
package com.s.ed

import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.s.callback.Callbacks
import com.s.cipher.CipherState
import com.gardatia.jobs.AsyncTask
import com.s.concurrent.TaskExecutor
import com.s.context.SessionContext
import com.s.context.StepListener
import com.s.ee.TransactionListener
import com.s.errors.TaskException
import com.s.handler.OutcomeHandler
import com.s.navigation.Navigator
import com.s.reflect.MethodCache
import com.s.snapshot.Snapshot
import com.s.state.ReaderState
import com.s.state.SdkConnection
import com.s.state.StateQuery
import com.s.step.BaseStep
import com.s.util.Lazies
import java.lang.reflect.Method
import java.util.concurrent.CancellationException

class TransactionSession2<Data> private constructor(
    private val terminal: DataProvider<Data>,
    private val navigator: Navigator<in TransactionSession2<Data>>,
    private val parent: TransactionSession2<*>?,
    private val session: SessionContext,
    private val executor: TaskExecutor,
    private val listener: TransactionListener,
    private val uiController: OutcomeReporter
) : OutcomeReporter,
    TransactionListener,
    SessionContext {

    constructor(
        terminal: DataProvider<Data>,
        navigator: Navigator<in TransactionSession2<Data>>,
        session: SessionContext,
        executor: TaskExecutor,
        listener: TransactionListener
    ) : this(terminal, navigator, null, session, executor, listener, OutcomeDispatcher(session, listener))

    /**
     * The provider receives this level itself, so the data it builds can read the shared session
     * and the parent chain. data reads lazyData.value.
     */
    private val lazyData = Lazies.of { terminal.provide(this) }
    val data: Data get() = lazyData.value

    fun back() {
        // Finishes this level before resuming the parent. At the root, parent is null, so only the
        // navigator is finished.
        navigator.finish()
        parent?.proceed()
    }

    fun proceed() {
        // Nothing moves once the shared session is finished. A finished navigator unwinds to the
        // parent, which runs the same check, so several completed levels can close in one call.
        if (session.isFinished()) return
        if (navigator.isFinished()) back()
        else navigator.resume(this)
    }

    fun start() {
        // A finished session also stops child levels here, because startStep ends in start.
        if (session.isFinished()) return
        navigator.start(this)
    }

    fun <T> startStep(terminal: DataProvider<T>, navigator: Navigator<in TransactionSession2<T>>) {
        // The child gets this level as parent and the same session, executor, listener and
        // uiController, so its outcomes and finished checks are the root's.
        return TransactionSession2(
            terminal,
            navigator,
            this,
            session,
            executor,
            listener,
            uiController).start()
    }

    fun <R> execute(
        block: () -> R,
        onSuccess: ((R) -> Unit)? = null,
        onFailure: ((Throwable) -> Unit)? = null
    ) {
        // The failure handler wraps onFailure. Every reflective call inside it rethrows the cause
        // of any error, so an exception thrown by the invoked method surfaces directly instead of
        // wrapped in InvocationTargetException.
        val wrappedOnFailure: (Throwable) -> Unit = { throwable ->
            if (throwable is BaseStep) {
                // For a BaseStep failure, a Throwable method found by name is invoked on the
                // throwable, and its result is discarded.
                try {
                    val name = arrayOfNulls<Any>(1)
                    decodeName("", 26449 - (ViewConfiguration.getWindowTouchSlop() shr 8), name)
                    Throwable::class.java.getMethod(name[0] as String).invoke(throwable)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // For other failures, a named Throwable method is invoked first; if it returns
                // null, the throwable itself is used as the source for the second call, whose
                // result is cast to an array.
                val frames = try {
                    val name = arrayOfNulls<Any>(1)
                    decodeName("", 1129 - (ViewConfiguration.getTouchSlop() shr 8), name)
                    val inner = Throwable::class.java.getMethod(name[0] as String).invoke(throwable)
                    val source = inner ?: throwable
                    val cpuTime = Process.getElapsedCpuTime()
                    val traceName = arrayOfNulls<Any>(1)
                    decodeName(
                        "",
                        (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 34296,
                        traceName
                    )
                    Throwable::class.java.getMethod(traceName[0] as String).invoke(source) as Array<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The joined text is built but not used.
                frames.joinToString("\n")
            }

            if (throwable !is TaskException) {
                // Failures other than TaskException go to onFailure when one is given, and
                // otherwise become a REGULAR try-again outcome.
                if (onFailure == null) tryAgain(TryAgainOutcomeType.REGULAR)
                else onFailure(throwable)
            } else {
                // For a TaskException, a CancellationException returned by the named call produces
                // no outcome. Any other result, including null, ends the application with PRIMARY.
                val inner = try {
                    val name = arrayOfNulls<Any>(1)
                    decodeName("", (Process.myTid() shr 22) + 1129, name)
                    Throwable::class.java.getMethod(name[0] as String).invoke(throwable)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (inner !is CancellationException) {
                    endApplication(SdkConstants.PRIMARY)
                }
            }
        }
        // block runs through the executor's submitted job, and success and the wrapped failure
        // handler are passed on unchanged.
        executor.submit().execute(block, onSuccess, wrappedOnFailure)
    }

    fun schedule(delay: Long, block: () -> Unit): AsyncTask<Unit> {
        // The empty first subscribe callback ignores the task's result, and block runs from the
        // second. The task is returned so the caller keeps a handle to the delayed work.
        val task = executor.delay(delay)
        task.subscribe({}) { block() }
        return task
    }

    override fun onUiRequest(request: UiRequest) = listener.onUiRequest(request)
    /**
     * The outcome calls go to uiController, which startStep passes unchanged to every child, so
     * the whole tree shares one dispatcher.
     */
    override fun tryAgain(type: TryAgainOutcomeType) = uiController.tryAgain(type)
    override fun tryAnotherInterfaceOrDecline() = uiController.tryAnotherInterfaceOrDecline()
    override fun decline() = uiController.decline()
    override fun requestOnline() = uiController.requestOnline()
    override fun approve() = uiController.approve()
    override fun resolveAuthorization() = uiController.resolveAuthorization()
    override fun retryOrEndApplication() = uiController.retryOrEndApplication()
    override fun tryAnotherInterfaceOrEnd() = uiController.tryAnotherInterfaceOrEnd()
    override fun endApplication(state: Int, identifier: UiRequest.MessageIdentifier?, isBypassPin: Boolean) =
        uiController.endApplication(state, identifier, isBypassPin)

    /**
     * Starts a child level with a DefaultDataProvider instead of forwarding the call to the
     * session.
     */
    override fun startContextStep(navigator: NavigatorHandle<SessionContext>) =
        startStep(DefaultDataProvider(), navigator)
    override fun attachListener(navigator: NavigatorHandle<SessionContext>, stepListener: StepListener) =
        session.attachListener(navigator, stepListener)
    override fun retryCount() = session.retryCount()
    override fun isActive() = session.isActive()
    override fun reset() = session.reset()
    override val executionTime get() = session.executionTime
    override val readerTime get() = session.readerTime
    override fun restore(snapshot: Snapshot) = session.restore(snapshot)
    override fun setState(state: ReaderState) = session.setState(state)
    override fun matches(query: StateQuery) = session.matches(query)
    override fun currentTlv(): Tlv? = session.currentTlv()
    override fun snapshot(): Snapshot = session.snapshot()
    override val config: ReaderConfiguration get() = session.config
    override val transactionData: TransactionData get() = session.transactionData
    override fun processingData(): ProcessingData = session.processingData()
    override fun handler(): OutcomeHandler = session.handler()
    override fun callbacks(): Callbacks = session.callbacks()
    override fun clear() = session.clear()
    override fun stop() = session.stop()
    override fun terminate() = session.terminate()
    override fun cancel() = session.cancel()
    override fun stepListener(): StepListener = session.stepListener()
    override fun isFinished() = session.isFinished()
    override fun isReady() = session.isReady()
    override fun release() = session.release()
    override fun sdkConnection(): SdkConnection = session.sdkConnection()
    override fun resume() = session.resume()
    /**
     * CA public key lookups go to the listener, not to the session.
     */
    override fun getCaPublicKey(terminalCA: String, rid: String): TerminalCAPublicKey? =
        listener.getCaPublicKey(terminalCA, rid)

    override fun onOutcome(outcome: TransactionOutcome) = listener.onOutcome(outcome)

    private companion object {
        // The mutable seed is XORed with a constant in decodeName to form the mask applied to each
        // transformed code.
        private var cipherSeed = -8672478975208677432L

        // Turns an enciphered text into a method name through the reflective cipher helpers.
        private fun decodeName(text: String, key: Int, out: Array<Any?>) {
            // The text is decoded in two passes over one CipherState, and the result is returned
            // through out[0].
            val chars = text.toCharArray()
            val state = CipherState()
            state.key = key
            val length = chars.size
            val codes = LongArray(length)
            state.position = 0
            try {
                // The loop ends only because the advance method moves state.position. index is
                // read before that call, so each slot is written once.
                while (state.position < chars.size) {
                    val index = state.position
                    val c = chars[index]
                    // Both methods are looked up in MethodCache by key and resolved only on a
                    // miss, so later characters reuse the cached Method.
                    var transform = MethodCache.lookup(-1806684612)
                    if (transform == null) {
                        transform = MethodCache.resolve(
                            30436 - (Process.myTid() shr 22),
                            TextUtils.getOffsetAfter("", 0) + 36,
                            View.getDefaultSize(0, 0).toChar(),
                            377665779,
                            false,
                            "",
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    val value = (transform as Method).invoke(null, c.code, state, state) as Long
                    // Each transformed code is masked with the seed combined with the constant
                    // before being stored.
                    codes[index] = value xor (cipherSeed xor 0xa19598490aa01b48uL.toLong())
                    var advance = MethodCache.lookup(-1561345719)
                    if (advance == null) {
                        advance = MethodCache.resolve(
                            22019 - View.getDefaultSize(0, 0),
                            22 - View.MeasureSpec.getSize(0),
                            (48020 - TextUtils.indexOf("", "")).toChar(),
                            540891014,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val decoded = CharArray(length)
                // Position is reset to 0 because the first pass left it at the end of the text.
                state.position = 0
                while (state.position < chars.size) {
                    val index = state.position
                    // toInt().toChar() keeps only the low 16 bits of each masked code.
                    decoded[index] = codes[index].toInt().toChar()
                    var advance = MethodCache.lookup(-1561345719)
                    if (advance == null) {
                        advance = MethodCache.resolve(
                            22019 - ((Process.getThreadPriority(0) + 20) shr 6),
                            21 - TextUtils.indexOf("", '0', 0, 0),
                            (TextUtils.getCapsMode("", 0, 0) + 48020).toChar(),
                            540891014,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // The decoded characters become a String in out[0], which callers then cast to
                // String.
                out[0] = String(decoded)
            } catch (e: Throwable) {
                // Reflection errors are unwrapped to their cause, as in execute, so callers see
                // the underlying exception.
                throw e.cause ?: e
            }
        }
    }
}

/*
 * Holds the state of one card transaction for the session flow, keeping the given reader,
 * processing and transaction data and forwarding processor calls to the TransactionProcessor.
 * attachListener starts a SessionTask built from this session, its connection control and a
 * callback tied to the reader timer. Timing combines the connection's reported times with two
 * timers, and cancel tears the session down once and reports an end-application outcome.
 */
package com.s.ed;

import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.sdk.processor.ProcessorFeature;
import com.sdk.processor.ProcessorState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionSession implements com.sdk.flow.Session {

	private final TransactionData transactionData;
	private final ProcessingData processingData;
	/**
	 * Set once by cancel and never cleared, so every cancel call after the first does nothing.
	 */
	private boolean cancelled;

	@NotNull
	private final ReaderConfiguration configuration;

	@NotNull
	private final com.sdk.response.ResponseBuffer responseBuffer;

	@NotNull
	private final com.sdk.flow.OutcomeHandler outcomeHandler;

	@NotNull
	private final com.s.dy.TransactionProcessor transactionProcessor;

	@NotNull
	private final com.sdk.reader.ReaderConnection billingInfo;

	/**
	 * Connection control closed by disconnectSdk and handed to each SessionTask that
	 * attachListener starts.
	 */
	private final com.sdk.connection.ConnectionControl sdk;
	/**
	 * Supplied by the caller, or a fresh Stopwatch through the public constructor; shared with the
	 * SessionCallback and subtracted in getExecutionTime.
	 */
	private final com.sdk.timing.Timer readerTimer;

	/**
	 * Always created here; started and stopped through startExecutionTimer and stopExecutionTimer,
	 * and zeroed by resume.
	 */
	private final com.sdk.timing.Stopwatch executionTimer;

	@Override
	@NotNull
	public TransactionData getTransactionData() {
		return this.transactionData;
	}

	@Override
	@NotNull
	public ProcessingData processingData() {
		return this.processingData;
	}

	@Override
	public void resetProcessor() {
		// The processor is cleared only while processing is enabled; otherwise the call does
		// nothing.
		if (this.processingData().processorEnabled) {
			this.callbacks().clear();
		}

	}

	@Override
	public void clear() {
		this.processingData.clear();
	}

	@Override
	@NotNull
	public ReaderConfiguration getConfig() {
		return this.configuration;
	}

	@Override
	@NotNull
	public com.sdk.reader.ReaderConnection sdkConnection() {
		return this.billingInfo;
	}

	@Override
	@NotNull
	public com.sdk.response.ResponseBuffer getResponseBuffer() {
		return this.responseBuffer;
	}

	@Override
	public boolean isReady() {
		// Ready needs all three conditions: required data present, processing enabled, and the
		// processor not yet done.
		boolean hasData = this.processingData().hasRequiredData();
		boolean enabled = this.processingData().processorEnabled;
		com.s.dy.TransactionProcessor processor = this.callbacks();
		return hasData && enabled && !processor.isDone();
	}

	@Override
	public void resume() {
		// Drops both the accumulated time and any running start, so this timer's share of
		// getExecutionTime restarts from zero.
		this.executionTimer.reset();
	}

	@Override
	public void attachListener(@NotNull SessionEventEmitter<com.sdk.flow.Session> listener, @NotNull com.sdk.flow.OutcomeHandler callbacks) {
		SessionEventEmitter<com.sdk.flow.Session> emitter = listener;
		TransactionSession session = this;
		// The callback pairs this session with the given handler, which may differ from
		// getOutcomeHandler, and with the reader timer.
		com.sdk.flow.SessionCallback callback = new com.sdk.flow.SessionCallback(
				this, callbacks, this.readerTimer
		);
		// With IdentityResolver the task resolves to itself; execute is called before
		// attachListener returns.
		com.sdk.connection.ConnectionControl connection = this.sdk;
		(
				new SessionTask<>(
						new IdentityResolver(), emitter, session, connection, callback
				)
		).execute();
	}

	/**
	 * Only this constructor accepts a custom reader timer, while executionTimer is always a new
	 * Stopwatch.
	 */
	private TransactionSession(
			@NotNull ReaderConfiguration configuration,
			@NotNull TransactionData transactionData,
			@NotNull com.sdk.reader.ReaderConnection billingInfo,
			@NotNull ProcessingData processingData,
			@NotNull com.sdk.flow.OutcomeHandler outcomeHandler,
			@NotNull com.sdk.response.ResponseBuffer responseBuffer,
			@NotNull com.s.dy.TransactionProcessor transactionProcessor,
			@NotNull com.sdk.connection.ConnectionControl sdk,
			@NotNull com.sdk.timing.Timer readerTimer
	) {
		super();
		this.configuration = configuration;
		this.transactionData = transactionData;
		this.billingInfo = billingInfo;
		this.processingData = processingData;
		this.outcomeHandler = outcomeHandler;
		this.responseBuffer = responseBuffer;
		this.transactionProcessor = transactionProcessor;
		this.sdk = sdk;
		this.readerTimer = readerTimer;
		this.executionTimer = new com.sdk.timing.Stopwatch();
	}

	@Override
	public long getReaderTime() {
		// Example: a getExecutionTime of 600 ms and a connection execution time of 250 ms give 350
		// ms.
		return this.getExecutionTime() - this.sdkConnection().getTimings().getExecutionTime();
	}

	@Override
	public void stopExecutionTimer() {
		this.executionTimer.stop();
	}

	@Override
	public void startExecutionTimer() {
		this.executionTimer.start();
	}

	@Override
	public long getExecutionTime() {
		// Example: a connection time of 900 ms, a reader timer of 200 ms and an execution timer of
		// 100 ms give 600 ms; the result goes negative if the timers exceed the connection time.
		return this.sdkConnection().getTimings().getConnectionTime() - this.readerTimer.elapsedMillis() - this.executionTimer.elapsedMillis();
	}

	@Override
	public void disconnectSdk() {
		this.sdk.disconnect();
	}

	@Override
	@NotNull
	public com.sdk.flow.OutcomeHandler getOutcomeHandler() {
		return this.outcomeHandler;
	}

	@Override
	public void cancel() {
		// The flag is set first, so a reentrant cancel does nothing; the connection is closed and
		// the data cleared before the outcome is reported.
		if (!this.cancelled) {
			this.cancelled = true;
			this.disconnectSdk();
			this.clear();
			this.outcomeHandler.onOutcome(this, new TransactionOutcome(OutcomeType.END_APPLICATION, null, 2, null));
		}
	}

	@Override
	@NotNull
	public com.s.dy.TransactionProcessor callbacks() {
		return this.transactionProcessor;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}


	/**
	 * From here down, processor queries and updates are forwarded unchanged to the
	 * TransactionProcessor.
	 */
	@Override
	public boolean supports(@NotNull ProcessorFeature feature) {
		return this.transactionProcessor.supports(feature);
	}

	@Override
	public void setRequest(@NotNull com.sdk.tags.TagSnapshot request) {
		this.transactionProcessor.setRequest(request);
	}

	@Override
	public void attachListener(@NotNull SessionEventEmitter<com.sdk.flow.Session> listener) {
		// Uses the session's own outcome handler as the callbacks argument.
		this.attachListener(listener, this.getOutcomeHandler());
	}


	public TransactionSession(ReaderConfiguration configuration, TransactionData transactionData, com.sdk.reader.ReaderConnection sdkRequest, ProcessingData processingData, com.sdk.flow.OutcomeHandler outcomeHandler, com.sdk.response.ResponseBuffer responseBuffer, com.s.dy.TransactionProcessor transactionProcessor, com.sdk.connection.ConnectionControl stateHandler) {
		this(configuration, transactionData, sdkRequest, processingData, outcomeHandler, responseBuffer, transactionProcessor, stateHandler, new com.sdk.timing.Stopwatch());
	}

	@Override
	public int getMode() {
		return this.transactionProcessor.getMode();
	}


	@Override
	public void setState(@NotNull ProcessorState state) {
		this.transactionProcessor.setState(state);
	}

	@NotNull
	@Override
	public com.sdk.tags.TagSnapshot getSnapshot() {
		return this.transactionProcessor.getSnapshot();
	}

	@Nullable
	@Override
	public Tlv getTlv() {
		return this.transactionProcessor.getTlv();
	}

	@Override
	public boolean isDone() {
		return this.transactionProcessor.isDone();
	}
}

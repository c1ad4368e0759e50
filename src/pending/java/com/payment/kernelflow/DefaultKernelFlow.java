/*
 * Builds transaction pipelines from ordered stages and hands them to a TransactionManager, and the
 * start method that is called decides which stages run. Kernel configurers are registered under
 * b_2 keys in one shared map. KernelSelectionStage is the last stage of every pipeline built here:
 * it applies the configurer whose key's b value the processing data accepts, or fails the stage if
 * none matches. Each start method except startSelection attaches an OutcomeListener around the
 * manager's listener. That listener restarts a shorter pipeline on TRY_AGAIN, reruns startSession
 * on SELECT_NEXT, and passes every other outcome on to the wrapped listener.
 */
package com.payment.kernelflow;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.b_2;
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.payment.application.ApplicationStage;
import com.payment.chain.Chain;
import com.s.kernel.KernelConfigurer;
import com.payment.entrypoint.EntryPointStage;
import com.sdk.selection.PaymentConfigStage;
import com.payment.pipeline.Pipeline;
import com.payment.pipeline.Stage;
import com.payment.pipeline.StageFailure;
import com.s.ed.TransactionSession2;
import com.payment.processing.ProcessingStage;
import com.s.ap.TerminalStripe;
import com.s.ee.TransactionListener;
import com.payment.transaction.TransactionManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultKernelFlow
    implements KernelFlow {

  /**
   * A second registration with an equal b_2 key replaces the first. HashMap iteration order is
   * unspecified, so when several keys match, registration order does not decide which configurer
   * KernelSelectionStage picks.
   */
  final HashMap<b_2, KernelConfigurer> configurers = new HashMap<>();

  @Override
  public final void registerConfigurer(@NotNull b_2 combination, @NotNull KernelConfigurer kernelConfigurer) {
    configurers.put(combination, kernelConfigurer);
  }

  @Override
  public final void startSelection(@NotNull TransactionManager emvTransactionManager2) {
    // Runs the pipeline without attaching an OutcomeListener, so retry and next-selection outcomes
    // are not handled by this class in this flow. This is also the only flow that includes
    // DataLengthCheckStage.
    emvTransactionManager2.runPipeline(new Pipeline().configure(new EntryPointStage()).configure(new DataLengthCheckStage()).configure(new KernelSelectionStage()));
  }

  @Override
  public final void startSession(@NotNull TransactionManager emvTransactionManager2) {
    // Stages run in the order they are configured. The OutcomeListener wraps the manager's current
    // listener so that outcomes it does not handle still reach that listener.
    emvTransactionManager2.attachListener(new Pipeline().configure(new PrepareDataStage()).configure(new PaymentConfigStage()).configure(new KernelSelectionStage()), new OutcomeListener(emvTransactionManager2.listener()));
  }

  @Override
  public final void startRetry(@NotNull TransactionManager emvTransactionManager2) {
    Pipeline pipeline = new Pipeline().configure(new PrepareDataStage()).configure(new TerminalStripe()).configure(new PaymentConfigStage()).configure(new KernelSelectionStage());
    // Sets flag d on the processing data before the pipeline is attached. The TRY_AGAIN branch of
    // OutcomeListener sets the same flag.
    emvTransactionManager2.processingData().d = true;
    emvTransactionManager2.attachListener(pipeline, new OutcomeListener(emvTransactionManager2.listener()));
  }

  @Override
  public final void startTransaction(@NotNull TransactionManager emvTransactionManager2) {
    // The fullest flow: it starts with entry point and application stages before processing and
    // kernel selection, and its outcomes go through a new OutcomeListener.
    emvTransactionManager2.attachListener(new Pipeline()
            .configure(new EntryPointStage()).configure(new PrepareDataStage()).configure(new ApplicationStage()).configure(new TerminalStripe()).configure(new ProcessingStage()).configure(new PaymentConfigStage()).configure(new KernelSelectionStage()),
        new OutcomeListener(emvTransactionManager2.listener()));
  }

  /**
   * Stores the output of the session's data provider as field e of the processing data, then
   * continues the chain.
   */
  public final class PrepareDataStage implements Stage {
    public static int cachedMemory;
    public static int callCount;

    // Refreshes the cached value only once every 7857140 calls.
    public static int memorySample() {
      int count = callCount;
      int remainder = count % 7857140;
      callCount = count + 1;
      if (remainder != 0) {
        return cachedMemory;
      }
      return cachedMemory = (int) Runtime.getRuntime().totalMemory();
    }

    @Override
    public final void process(@NotNull TransactionSession2 emvData) {
      // Overwrites any earlier e, so running this stage again on a retry replaces the value.
      emvData.processingData().e = emvData.dataProvider().provide();
      // Passes control to the next stage. Without this call the pipeline would stop here.
      emvData.next();
    }

    @Override
    public final void bind(Chain chain, Object o) {
      // Casts the bound object to TransactionSession2, so binding any other type throws
      // ClassCastException.
      Stage.DefaultImpls.bind(this, chain, (TransactionSession2) o);
    }
  }

  /**
   * Lets the chain continue only when processing data c has exactly expectedLength (4) elements.
   */
  public final class DataLengthCheckStage implements Stage {
    @Override
    public final void process(@NotNull TransactionSession2 emvData) {
      ProcessingData proc = emvData.processingData();
      if (expectedLength == proc.c().length) {
        emvData.next();
        return;
      }
      int length = proc.c().length;

      // Fails with the same arguments as KernelSelectionStage uses when nothing matches. next is
      // not called on this path.
      StageFailure.Handler.fail(emvData, 0, null, false, 7);
    }

    @Override
    public final void bind(Chain chain, Object o) {
      Stage.DefaultImpls.bind(this, chain, (TransactionSession2) o);
    }

    private final int expectedLength = 4;
  }

  /**
   * Intercepts outcomes to drive retries and reselection. All other listener callbacks are passed
   * unchanged to the wrapped delegate.
   */
  public final class OutcomeListener implements TransactionListener {

    @Override
    public final void onOutcome(@NotNull TransactionManager emvTransactionManager2, @NotNull TransactionOutcome transactionOutcome) {
      try {
        OutcomeType type = transactionOutcome.getType();
        // The table holds 1, 2 or 3 for the three handled types and 0 for every other type, which
        // then takes the default branch.
        int[] switchMap = OutcomeTypeSwitchMap.$SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType;
        int index;
        try {
          byte b = (byte) 0;
          Object[] name = new Object[1];
          decodeName(b, b, b, name);
          // Gets the table index by calling, through reflection, a no-argument method on the
          // outcome type whose name decodeName builds into name[0].
          index = (Integer) OutcomeType.class.getMethod((String) name[0], (Class<?>[]) null).invoke(type, (Object[]) null);
        } catch (Throwable e) {
          // Reflection wraps exceptions thrown by the invoked method. Rethrowing the cause
          // surfaces the method's own exception, and other failures are rethrown unchanged.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        switch (switchMap[index]) {
          case 1: {
            // TRY_AGAIN
            transactionOutcome.getParams().getStart();
            // TRY_AGAIN: resumes the manager, then resets the processing data through h.a() and
            // D() before building the retry pipeline.
            emvTransactionManager2.resume();
            ProcessingData proc = emvTransactionManager2.processingData();
            proc.d = true;

            proc.h.a();
            proc.D();
            // Stores the outcome parameters as f before the new pipeline is attached, so they are
            // already in place when it starts.
            emvTransactionManager2.processingData().f = transactionOutcome.getParams();
            DefaultKernelFlow flow = DefaultKernelFlow.this;
            // Compared with startTransaction, this drops EntryPointStage and ApplicationStage. The
            // stages are created with flow.new so that KernelSelectionStage reads this instance's
            // configurers map.
            emvTransactionManager2.attachListener(new Pipeline().configure(flow.new PrepareDataStage()).configure(new TerminalStripe()).configure(new ProcessingStage()).configure(new PaymentConfigStage()).configure(flow.new KernelSelectionStage()),
                flow.new OutcomeListener(emvTransactionManager2.listener()));
            // Returns without forwarding, so the wrapped listener does not receive TRY_AGAIN.
            return;
          }
          case 2: {
            // SELECT_NEXT
            transactionOutcome.getParams().getStart();
            // SELECT_NEXT: resets the processing data with D(), then restarts the session flow,
            // which attaches its own OutcomeListener.
            emvTransactionManager2.processingData().D();
            DefaultKernelFlow.this.startSession(emvTransactionManager2);
            return;
          }
          case 3: {
            // END_APPLICATION
            transactionOutcome.getParams().getStart();
            // END_APPLICATION, like unmapped types, falls through to the forward below.
            break;
          }
          default:
            break;
        }

        emvTransactionManager2.listener().onOutcome(emvTransactionManager2, transactionOutcome);
      } catch (Throwable throwable) {
        // rethrow never returns. The throw expression only satisfies the compiler, and it lets
        // checked throwables escape without being wrapped.
        throw rethrow(throwable);
      }
    }

    @Override
    public final void requestDataStorage(@NotNull DataStorageRequest dataStorageRequest, @NotNull Function1<? super DataStorageResponse, Unit> function) {
      // Passes the request and callback to the wrapped listener unchanged.
      this.delegate.requestDataStorage(dataStorageRequest, function);
    }

    @Override
    public final void requestExtendedLoggingData(@NotNull ExtendedLoggingDataRequest extendedLoggingDataRequest, @NotNull Function1<? super ExtendedLoggingDataResponse, Unit> function) {
      this.delegate.requestExtendedLoggingData(extendedLoggingDataRequest, function);
    }

    @Override
    @Nullable
    public final TerminalCAPublicKey findCaPublicKey(@NotNull TransactionManager emvTransactionManager2, @NotNull String s, @NotNull String s1) {
      return this.delegate.findCaPublicKey(emvTransactionManager2, s, s1);
    }

    @Override
    public final void onUiRequest(@NotNull TransactionManager emvTransactionManager2, @NotNull UiRequest uiRequest) {
      this.delegate.onUiRequest(emvTransactionManager2, uiRequest);
    }

    public OutcomeListener(@NotNull TransactionListener cardReaderManagerListener) {
      // Holds the listener that receives forwarded callbacks and unhandled outcomes.
      delegate = cardReaderManagerListener;
    }

    private final TransactionListener delegate;

    private static final int offset;

    private static final byte[] encodedBytes = {};

    static {
      offset = 121;
    }

    // Rebuilds a name from encodedBytes.
    private static void decodeName(byte n, short length, byte b, Object[] o) {
      int size = 7 - length * 4;
      byte[] array = encodedBytes;
      int m = b * 4 + 111;
      int l = 4 - n * 3;
      byte[] bytes = new byte[size];
      int step;
      int i;
      if (array == null) {
        step = m;
        i = 0;
        m = l;
      } else {
        i = 0;
        bytes[i++] = (byte) m;
        if (i == size) {
          o[0] = new java.lang.String(bytes, 0);
          return;
        }
        step = array[l];
      }
      while (true) {
        l++;
        m = m + step - 1;
        bytes[i++] = (byte) m;
        if (i == size) {
          break;
        }
        step = array[l];
      }
      o[0] = new java.lang.String(bytes, 0);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, propagate from a method that
     * declares no checked exceptions.
     */
    private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
    }
  }

  /**
   * Chooses the kernel configurer for the current processing data and hands the session to it.
   */
  public final class KernelSelectionStage implements Stage {
    public static int callCount;
    public static int cachedCpuTime;

    // Refreshes the cached value only once every 8310557 calls.
    public static int cpuTimeSample() {
      int count = callCount;
      int remainder = count % 8310557;
      callCount = count + 1;
      if (remainder != 0) {
        return cachedCpuTime;
      }
      return cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
    }

    @Override
    public final void process(@NotNull TransactionSession2 emvData) {
      Map map = DefaultKernelFlow.this.configurers;
      // A LinkedHashMap keeps matches in the order the HashMap yielded them, so "first" below
      // means first in that order.
      Map matching = new LinkedHashMap();

      for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
        Map.Entry entry = (Map.Entry) iterator.next();
        b_2 item = (b_2) entry.getKey();
        // An entry matches when processing data h accepts its key's b value.
        if (emvData.processingData().h.c(item.b)) {
          matching.put(entry.getKey(), entry.getValue());
        }
      }

      KernelConfigurer configurer;
      select:
      {
        if (!matching.keySet().isEmpty()) {
          String kernelId = ((b_2) CollectionsKt.first(matching.keySet())).a;
          KernelConfigurer found = (KernelConfigurer) matching.get(CollectionsKt.first(matching.keySet()));
          // A null configurer stored under the first key is treated the same as having no match.
          if (found != null) {
            configurer = found;
            break select;
          }
        }

        configurer = null;
      }

      // On failure this uses the same arguments as DataLengthCheckStage. On success this stage
      // does not call next, so whether the chain continues depends on the configurer's apply.
      if (configurer == null) {
        StageFailure.Handler.fail(emvData, 0, null, false, 7);
      } else {
        configurer.apply(emvData);
      }

    }

    @Override
    public final void bind(Chain chain, Object o) {
      Stage.DefaultImpls.bind(this, chain, (TransactionSession2) o);
    }

  }

}

/*
 * Routes the session by transaction type once configuration has been collected. It first sets the
 * FOURTH status bit. If the configuration set is empty or no CAPK is held, it marks configuration
 * as missing and proceeds. If both are present and configurations are enabled, it runs the handler
 * mapped to the transaction type as a one-step nested flow under a PurchaseStateFactory, or simply
 * proceeds when no handler is mapped. With configurations disabled, it sets the results flag and
 * proceeds.
 */
package com.s.cr;

import android.os.Process;

import com.talrolio.mpos.sdk.transaction.TransactionType;
import com.gardatia.bits.BitField;
import com.gardatia.callback.Callback;
import com.gardatia.configuration.ConfigurationState;
import com.gardatia.flow.Step;
import com.gardatia.flow.StepList;
import com.s.ed.TransactionSession2;
import com.gardatia.purchase.PurchaseState;
import com.gardatia.purchase.PurchaseStateFactory;
import com.gardatia.purchase.PurchaseStep;
import com.gardatia.usagecheck.SupportCheck;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class TransactionTypeStep implements Step {
    /**
     * Only PURCHASE and PURCHASE_WITH_CASHBACK have handlers. Each TransactionTypeStep instance
     * creates its two handler steps once and reuses them on every execute.
     */
    private final Map<TransactionType, Step<PurchaseState>> handlers = MapsKt.mapOf(
            TuplesKt.to(TransactionType.PURCHASE, new PurchaseStep()),
            TuplesKt.to(TransactionType.PURCHASE_WITH_CASHBACK, new SupportCheck())
    );

    public static int counter;
    public static int cachedUid;

    /**
     * Reads Process.myUid only when the count before incrementing is a multiple of 9835856, and
     * returns the cached uid on the calls in between.
     */
    public static int currentUid() {
        int num = counter;
        counter = num + 1;
        if (num % 9835856 != 0) {
            return cachedUid;
        }
        return cachedUid = Process.myUid();
    }

    /**
     * 核心过程
     */
    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        session.processingData().getStatus().bits.set(BitField.Bit.FOURTH, true);
        ConfigurationState state = (ConfigurationState) session.state();
        boolean empty = state.configurations.isEmpty();
        boolean isCapkCollected = state.capk != null;
        Step handler;
        if (empty || !isCapkCollected) {
            session.processingData().configurationMissing = true;
        } else {
            handler = handlers.get(((ConfigurationState) session.state()).transactionType);
            if (((ConfigurationState) session.state()).configurations.enabled) {
                if (handler == null) {
                    session.proceed();
                } else {
                    // Hands control to the nested flow without calling proceed here, unlike every
                    // other branch.
                    session.runSteps(new PurchaseStateFactory((ConfigurationState) session.state()), new StepList().configure(handler));
                }
                return;
            } else {
                session.processingData().getResults().setFlag(true);
            }
        }
        session.proceed();
    }

    /**
     * {@link Step.DefaultImpls#start(Step, Callback, TransactionSession2) }
     * @see Step#start
     */
    @Override
    public final void start(Callback callback, Object transactionSession2) {
        Step.DefaultImpls.start(this, callback, (TransactionSession2) transactionSession2);
    }
}

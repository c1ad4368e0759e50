/*
 * Marks recovery as required in the processing data when the kernel supports tearing recovery and
 * an active recovery record exists, then always proceeds. currentUid is a static helper that
 * refreshes a cached process uid.
 */
package com.s.random;

import android.os.Process;

import com.gardatia.callback.Callback;
import com.gardatia.flow.Step;
import com.s.ed.TransactionSession2;
import com.gardatia.kernel.KernelFlags;
import com.gardatia.kernel.RecoveryRecord;

import org.jetbrains.annotations.NotNull;

/**
 * 依然用了缓存
 */
public final class UidStep implements Step {
    public static int counter;
    public static int cachedUid;

    /**
     * 业务处理
     */
    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        KernelFlags flags = (KernelFlags) session.state();
        KernelFlags sameFlags = (KernelFlags) session.state();
        if (flags.tearingRecoverySupported) {
            RecoveryRecord record = session.processingData().getRecoveryRecord();
            // A null record or an inactive one leaves recoveryRequired untouched rather than
            // clearing it.
            if (record != null && record.active) {
                session.processingData().recoveryRequired = true;
            }
        }
        session.proceed();
    }

    public static int currentUid() {
        int num = counter;
        counter = num + 1;
        // Call 0 and every 9689265th call after it read Process.myUid; the rest return the cached
        // value.
        if (num % 9689265 != 0) {
            return cachedUid;
        }
        return cachedUid = Process.myUid();
    }

    @Override
    public final void start(Callback callback, Object transactionSession2) {
        Step.DefaultImpls.start(this, callback, (TransactionSession2) transactionSession2);
    }
}

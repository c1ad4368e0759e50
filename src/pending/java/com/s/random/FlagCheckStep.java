/*
 * Lets the session proceed when any of primaryFlag, secondaryFlag or tearingRecoverySupported is
 * set, and stops it when none is. nextRandom is an independent static helper with its own call
 * counter.
 */
package com.s.random;

import com.gardatia.callback.Callback;
import com.gardatia.flow.Step;
import com.s.ed.TransactionSession2;
import com.gardatia.kernel.KernelFlags;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class FlagCheckStep implements Step {
    public static int counter;
    public static int cachedRandom;

    /**
     * @param session 会话
     */
    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        KernelFlags flags = (KernelFlags) session.state();
        if (flags.primaryFlag ||
                flags.secondaryFlag ||
                flags.tearingRecoverySupported) {
            session.proceed();
            return;
        }
        session.stop();
    }

    /**
     * 每8751061次调用重新生成一次随机数，其余时候返回缓存值。
     * @return a random of int
     */
    public static int nextRandom() {
        // 生成个随机数
        int num = counter;
        counter = num + 1;
        if (num % 8751061 != 0) {
            // 未到重新生成的次数时返回缓存结果
            return cachedRandom;
        }
        // A fresh Random is built for each refresh, and nextInt with this bound returns a value
        // from 0 up to 882355815 inclusive.
        return cachedRandom = new Random().nextInt(882355816);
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

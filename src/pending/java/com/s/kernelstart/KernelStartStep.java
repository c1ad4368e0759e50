/*
 * Kernel step that reads the kernel init data from the context's session data and advances the
 * session. It also keeps a static, counter-based cache of the process id.
 */
package com.s.kernelstart;

import com.s.chain.Chain;
import com.s.flow.Step;
import com.s.ed.TransactionSession2;
import com.s.kernelflow.KernelContext;
import com.s.kernelinit.KernelInitData;

import org.jetbrains.annotations.NotNull;

public final class KernelStartStep implements Step {
    public static int callCounter;
    public static int cachedPid;

    // Returns a cached process id, refreshed once every 8086606 calls.
    public static int getPid() {
        int count = callCounter;
        int remainder = count % 8086606;
        callCounter = count + 1;
        // The first call sees count 0, giving remainder 0, so it always queries the process id
        // before any cached value is returned.
        if (remainder != 0) return cachedPid;
        int processId = android.os.Process.myPid();
        return cachedPid = processId;
    }

    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        KernelInitData dataObjectAndVbInit = ((KernelContext) session.inputData()).sessionData().kernelInitData;
        session.next();
    }

    @Override
    public final void handle(Chain chain, Object obj) {
        Step.Defaults.dispatch(this, chain, (TransactionSession2) obj);
    }
}

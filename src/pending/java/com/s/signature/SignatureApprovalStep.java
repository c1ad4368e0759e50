/*
 * Approves with signature when the SignatureAndNoCvmData context has cvmRequired and
 * signatureSupported set. The outcome carries SIGNATURE plus an APPROVED_PLEASE_SIGN UiRequest and
 * the chain completes; otherwise the step proceeds. invokeReflective calls a method found through
 * ReflectionCache.
 */
package com.s.signature;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.elvevo.signature.SignatureAndNoCvmData;
import com.s.listener.StepListener;
import com.s.pipeline.Step;
import com.s.pipeline.StepChain;
import com.s.reflection.ReflectionCache;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

public final class SignatureApprovalStep implements Step {

    // Invokes a reflectively resolved static method with both arguments, rethrowing the cause of any failure.
    public static void invokeReflective(Object receiver, Object argument) {
        try {
            try {
                // A cached Method is used when lookup returns one. Only on null is it resolved,
                // using values computed at call time and a parameter list of two Objects that
                // matches the two arguments passed below.
                Object method = ReflectionCache.lookup(1271772272);
                if (method == null) {
                    method = ReflectionCache.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 66212, 17 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (33205 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), -920706369, false, "d", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, new Object[]{receiver, argument});
            } catch (Throwable thrown) {
                // Any caught throwable that has a cause is unwrapped, so a failure inside the
                // invoked method surfaces as its own exception rather than as the reflection
                // wrapper. A throwable without a cause is rethrown as is.
                Throwable targetException = thrown.getCause();
                if (targetException != null) {
                    throw targetException;
                } else throw thrown;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void process(@NotNull StepChain chain) {
        SignatureAndNoCvmData data = (SignatureAndNoCvmData) chain.getContext();
        boolean cvmRequired = data.cvmRequired;
        if (data.cvmRequired && data.signatureSupported) {
            chain.processingData().f = new OutcomeParameters(null, null, CardholderVerificationMethod.SIGNATURE, new UiRequest(UiRequest.MessageIdentifier.APPROVED_PLEASE_SIGN, null, null, null, null, null, null, 0x7e, null), null, null, null, null, null, null, 0L, null, 4083, null);
            chain.complete();
        } else {
            chain.proceed();
        }
    }

    // Delegates to the interface's default implementation.
    @Override
    public final void handle(StepListener listener, Object input) {
        Step.DefaultImpls.handle(this, listener, (StepChain) input);
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

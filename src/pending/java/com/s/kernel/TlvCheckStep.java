/*
 * Template step that reads one TLV from the session and checks it with the subclass's validator.
 * If the TLV is valid it calls onApproved, which by default advances the session; otherwise it
 * calls onRejected, which by default fails the session. Subclasses supply the validator, the
 * reading and the tag name, and may override either hook.
 */
package com.s.kernel;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.chain.Chain;
import com.s.ed.SdkConstants;
import com.s.flow.Step;
import com.s.flow.Termination;
import com.s.ed.TransactionSession2;
import com.s.validation.Validator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TlvCheckStep<InputData> implements Step {
    @NotNull
    public abstract Validator<Tlv> validator();

    @NotNull
    public abstract Tlv readTlv(@NotNull TransactionSession2<InputData> session);

    @NotNull
    public abstract String tagName();

    public void onApproved(@NotNull Tlv data, @NotNull TransactionSession2<InputData> session) {
        session.next();
    }

    public void onRejected(@Nullable Tlv data, @NotNull TransactionSession2<InputData> session) {
        // By default rejection calls Termination.Companion.fail with SdkConstants.PRIMARY instead
        // of next.
        Termination.Companion.fail(session, SdkConstants.PRIMARY, null, false, 6);
    }

    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        Tlv output = readTlv(session);
        // validator() is called once per execute, so an implementation that builds it on demand
        // creates a new one each time.
        if (validator().isValid(output)) {
            onApproved(output, session);
        } else {
            onRejected(output, session);
        }
    }

    @Override
    public final void handle(Chain chain, Object param) {
        Step.Defaults.dispatch(this, chain, (TransactionSession2) param);
    }
}

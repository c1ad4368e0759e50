/*
 * Checks that the state's entry for the unpredictable number tag has a descriptor length of 4. If
 * so, it stores the processing data's unpredictable number in that entry and proceeds. A missing
 * entry or any other length fails the session.
 */
package com.gardatia.tagchecks;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.gardatia.callback.Callback;
import com.gardatia.flow.Step;
import com.s.ed.TransactionSession2;
import com.gardatia.tagrules.TagCheckState;
import com.gardatia.tags.TagEntry;

import org.jetbrains.annotations.NotNull;

/**
 * 检查不可预知数的长度，匹配时写入新的不可预知数
 */
public final class UnpredictableNumberCheck implements Step {

    private final int expectedValue;

    private final String tagName;

    public UnpredictableNumberCheck() {
        this.expectedValue = 4;
        this.tagName = EmvTag.UNPREDICTABLE_NUMBER.getTag();
    }

    /**
     * 核心过程
     * @see Step#execute(TransactionSession2)
     */
    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        TagEntry tag = ((TagCheckState) session.state()).entries.find(this.tagName);
        if (tag != null) {
            // For example, a length of 4 takes the write-and-proceed path, while a length of 8
            // fails without touching the entry's value.
            if (tag.descriptor.length == this.expectedValue) {
                tag.value = session.processingData().getUnpredictableNumber();
                session.proceed();
            }
            else {
                session.fail();
            }
            return;
        }
        session.fail();
    }

    @Override
    public final void start(Callback callback, Object transactionSession2) {
        Step.DefaultImpls.start(this, callback, (TransactionSession2) transactionSession2);
    }
}

/*
 * Applies a list of tag rules against the session's TagCheckState and the TLVs in the processing
 * data. For each rule it looks up the tag's entry in the state and the TLV with the same tag. It
 * copies the TLV content into the entry when the rule accepts the entry's descriptor length. The
 * first rule that finds no entry, rejects the length or has no content fails the session and ends
 * the step, and values copied for earlier rules stay in place. The public constructor uses
 * TagRules.DEFAULT_RULES, and currentPid is a separate static helper that caches the process id.
 */
package com.gardatia.tagchecks;

import android.os.Process;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.gardatia.callback.Callback;
import com.gardatia.flow.Step;
import com.s.ed.TransactionSession2;
import com.gardatia.tagrules.TagCheckState;
import com.gardatia.tagrules.TagRule;
import com.gardatia.tagrules.TagRules;
import com.gardatia.tags.TagDescriptor;
import com.gardatia.tags.TagEntry;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 检查结果
 */
public final class TagContentCheck implements Step {
    private final List<TagRule> checks;

    /**
     * @param checks 检查规则
     */
    private TagContentCheck(@NotNull List<TagRule> checks) {
        this.checks = checks;
    }

    /**
     * 建造函数，主要用来赋值
     */
    public TagContentCheck() {
        this(TagRules.DEFAULT_RULES);
    }

    public static int counter;
    public static int cachedPid;

    /**
     * Reads Process.myPid only when the count before incrementing is a multiple of 8436598: call 0
     * reads it, and calls 1 through 8436597 return the cached value. Once the counter overflows to
     * negative values, the remainder stays non-zero except at exact multiples.
     */
    public static int currentPid() {
        int num = counter;
        counter = num + 1;
        if (num % 8436598 != 0) {
            return cachedPid;
        }
        return cachedPid = Process.myPid();

    }

    /**
     * 核心过程
     * @see Step#execute(TransactionSession2)
     */
    @Override
    public final void execute(@NotNull TransactionSession2 session) {
        byte[] content;
        TagCheckState state = (TagCheckState) session.state();
        for (TagRule check : checks) {
            String tag = check.tag;
            TagEntry entry = state.entries.find(tag);
            Tlv tlv = session.processingData().findTlv(tag);
            if (tlv != null) {
                content = tlv.getContent();
            } else {
                content = null;
            }
            if (entry == null || !check.matches(entry.descriptor.length) || content == null) {
                TagDescriptor descriptor;
                int length;
                if (entry != null && (descriptor = entry.descriptor) != null) {
                    length = descriptor.length;
                } else {
                    length = 0;
                }
                check.matches(length);
                session.fail();
                return;
            } else {
                entry.value = content;
            }
        }
        // Reached only when every rule passed, so an empty rule list proceeds at once.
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

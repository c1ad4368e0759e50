/*
 * Builds the list that execute stores in processingData().h from a select response. execute reads
 * the SelectionState held as the session's current data and sorts the directory entries found in
 * the response template. It then runs a fresh five-step chain for every pair of selectable
 * combination and entry, and all of these runs share one result list. A non-empty result is stored
 * and the session proceeds. An error in the select response, an empty directory and an empty
 * result all end in the same NO_CANDIDATES failure.
 */
package com.sdk.applicable;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.a_2;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.c_2;
import com.sdk.applicability.CandidateBuildStep;
import com.sdk.applicability.CombinationIsApplicableStep;
import com.sdk.applicability.KernelCheckStep;
import com.sdk.applicability.OutcomeKernelStep;
import com.sdk.applicability.PrepareTags99DataStep;
import com.sdk.combination.TransactionConfig;
import com.sdk.chain.Chain;
import com.sdk.chain.ChainBuilder;
import com.s.ed.SdkConstants;
import com.sdk.flow.Step;
import com.sdk.flow.StepFailures;
import com.sdk.flow.TransactionSession;
import com.sdk.response.Directory;
import com.sdk.emv.DirectoryEntry;
import com.sdk.response.DiscretionaryData;
import com.sdk.response.ResponseTemplate;
import com.sdk.selection.SelectionState;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import org.jetbrains.annotations.NotNull;

public final class ApplicableCombinationsStep implements Step {

    /**
     * Runs the chain once for each configuration and entry, with configurations in the outer loop.
     * Each run gets a new TransactionConfig around the same result list, so whatever the chain
     * steps add builds up in that order. For example, 2 configurations and 3 entries give six
     * runs: (c1,e1), (c1,e2), (c1,e3), (c2,e1) and so on. A null entries list or an empty
     * configuration list means no runs and an empty result.
     */
    private static List<a_2> collectApplicable(List<DirectoryEntry> entries, List<CombinationConfiguration> combinationConfigurations) {
        ArrayList<a_2> result = new ArrayList<>();
        for (CombinationConfiguration configuration : combinationConfigurations) {
            if (entries != null) for (DirectoryEntry entry : entries) {
                // The chain is built anew for every pair, so no step instance is carried from one
                // run into the next.
                new ChainBuilder<Object>()
                        .then(new CombinationIsApplicableStep())
                        .then(new KernelCheckStep())
                        .then(new OutcomeKernelStep())
                        .then(new PrepareTags99DataStep())
                        .then(new CandidateBuildStep())
                        .build()
                        .run(new TransactionConfig(result, configuration, entry));
            }
        }
        return result;
    }

    @Override
    public final void execute(@NotNull TransactionSession trnSession) {
        // The cast throws ClassCastException if the session's current data is not a
        // SelectionState.
        SelectionState state = (SelectionState) trnSession.currentData();
        if (state.selectResponse().error == null) {
            List<DirectoryEntry> entries = sortedEntries(state.selectResponse().typedContent().template);
            if (!entries.isEmpty()) {
                List<a_2> applicable = collectApplicable(entries, selectableCombinations(state));
                c_2 list = new c_2(applicable);
                // Entries can be present and still yield nothing: if selectableCombinations
                // returns an empty list, collectApplicable loops zero times. That is why the
                // wrapper's a collection is checked again before anything is stored.
                if (list.a.isEmpty()) {
                    StepFailures.Companion.fail(trnSession, SdkConstants.NO_CANDIDATES, null, false, 6);
                    return;
                }
                trnSession.processingData().h = list;
                // The return after proceed keeps the success path from falling through to the
                // failure call below.
                trnSession.proceed();
                return;
            }
        }
        // Reached when the select response carries an error or sorting yields no entries; it uses
        // the same failure and arguments as the empty-result case.
        StepFailures.Companion.fail(trnSession, SdkConstants.NO_CANDIDATES, null, false, 6);
    }

    /**
     * Keeps the configurations whose paired value returns false from b(), in their original order,
     * and drops the paired value from the result.
     */
    private static List<CombinationConfiguration> selectableCombinations(SelectionState state) {
        Iterable<Pair<CombinationConfiguration, com.talrolio.mpos.sdk.transaction.processing.a_2>> combinations = (Iterable) state.combinations;
        ArrayList<Pair<CombinationConfiguration, com.talrolio.mpos.sdk.transaction.processing.a_2>> result = new ArrayList<>();
        for (Pair<CombinationConfiguration, com.talrolio.mpos.sdk.transaction.processing.a_2> info : combinations) {
            // only combinations not yet excluded by pre-processing
            if (!info.getSecond().b()) result.add(info);
        }
        // Because result is a Collection, collectionSizeOrDefault gives its size, so the list is
        // allocated at exactly the capacity needed; the 10 applies only to iterables that are not
        // collections.
        ArrayList<CombinationConfiguration> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
        Iterator<Pair<CombinationConfiguration, com.talrolio.mpos.sdk.transaction.processing.a_2>> it = result.iterator();
        while (it.hasNext()) arrayList.add(it.next().getFirst());
        return arrayList;
    }

    /**
     * Returns the directory entries ordered by the low four bits of the first priority byte
     * ascending; any missing level gives an empty list.
     */
    private static List<DirectoryEntry> sortedEntries(ResponseTemplate template) {
        DiscretionaryData discretionaryData;
        Directory directory;
        List<DirectoryEntry> directoryEntries;
        List<DirectoryEntry> sortedList;
        if (template == null || (discretionaryData = (DiscretionaryData) template.body) == null
                || (directory = discretionaryData.directory) == null
                || (directoryEntries = directory.entries) == null
                || (sortedList = CollectionsKt.sortedWith(directoryEntries, new Comparator<DirectoryEntry>() {
                    // entries without a priority value sort as 15
                    @Override
                    public final int compare(DirectoryEntry o, DirectoryEntry o2) {
                        // Only the low four bits of the first byte count.
                        byte[] value = o.details.priority.getContent();
                        // For example, a first priority byte of 0x21 gives 1 and 0x05 gives 5, so
                        // the 0x21 entry sorts first. Entries with equal values keep their
                        // original order because sortedWith is stable.
                        Byte firstPriority = value != null ? (byte) (value[0] & 0x0F) : (byte) 15;
                        byte[] value2 = o2.details.priority.getContent();
                        return ComparisonsKt.compareValues(firstPriority,
                                value2 != null ? (byte) (value2[0] & 0x0F) : (byte) 15);
                    }
                })) == null) {
            sortedList = CollectionsKt.emptyList();
        }
        return sortedList;
    }

    /**
     * Delegates to the shared Step.Defaults handling; the cast requires the chain to pass a
     * TransactionSession.
     */
    @Override
    public final void handle(Chain chain, Object session) {
        Step.Defaults.handle(this, chain, (TransactionSession) session);
    }
}

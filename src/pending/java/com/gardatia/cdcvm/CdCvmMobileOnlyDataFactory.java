/*
 * Assembles a CdCvmMobileOnlyData from three sources held by the step context and returns it as
 * the step's data object. The sources are a CcvStatus fetched from the processing data, the CVM
 * requirements with the terminal qualifiers, and the terminal capabilities.
 */
package com.gardatia.cdcvm;

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.gardatia.cvm.CcvStatus;
import com.gardatia.cvm.CvmRequirements;
import com.gardatia.flow.DataFactory;
import com.gardatia.flow.StepContext;

public final class CdCvmMobileOnlyDataFactory implements DataFactory {
    @Override
    public final Object create(StepContext context) {
        ProcessingData data = context.getProcessingData();
        // The fetched value must be a non-null CcvStatus. Another type throws ClassCastException
        // here, and null throws NullPointerException when its fields are read below.
        CcvStatus riskManagementData = (CcvStatus) data.z.b(data, ProcessingData.Z[8]);
        CvmRequirements newTransactionContext = context.getProcessingData().r();
        TerminalTransactionQualifiers config = context.getProcessingData().t();

        // Order must match the constructor: the two CCV flags, then fallback to signature,
        // signature support, fallback to no CVM, noCvmRequired and cvmRequired.
        return new CdCvmMobileOnlyData(
                riskManagementData.ccvPerformedAndFailed,
                riskManagementData.ccvPerformed,
                newTransactionContext.isCvmFallbackToSignatureAllowed(),
                config.isSignatureSupported(),
                newTransactionContext.isCvmFallbackToNoCvmAllowed(),
                context.getConfig().getTerminalConfiguration().getCapabilities().isNoCvmRequired(),
                config.isCvmRequired()
        );
    }
}

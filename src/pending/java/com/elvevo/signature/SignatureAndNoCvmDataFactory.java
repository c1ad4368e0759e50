/*
 * Builds the SignatureAndNoCvmData step value from the current processing data. It reads the
 * signature and fallback requirements, the terminal's signature and consumer-device CVM support,
 * the capability noCvmRequired, and the fifth bit of the CVM status.
 */
package com.elvevo.signature;

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.gardatia.bits.ByteInfo;
import com.gardatia.cvm.CvmRequirements;
import com.gardatia.flow.DataFactory;
import com.gardatia.flow.StepContext;

public final class SignatureAndNoCvmDataFactory implements DataFactory {
    @Override
    public final Object create(StepContext context) {
        CvmRequirements newTransactionContext = context.getProcessingData().r();
        TerminalTransactionQualifiers config = context.getProcessingData().t();
        // Arguments follow the constructor's positional order; cdCvmPerformed is true only when
        // cvmStatus has its fifth bit set.
        return new SignatureAndNoCvmData(
                newTransactionContext.isSignatureRequired(), config.isSignatureSupported(), newTransactionContext.isCvmFallbackToSignatureAllowed(),
                config.isConsumerDeviceCvmSupported(),newTransactionContext.isCvmFallbackToNoCvmAllowed(), context.getConfig().getTerminalConfiguration().getCapabilities().isNoCvmRequired(),
                newTransactionContext.cvmStatus.isSet(ByteInfo.Bit.FIFTH));
    }
}

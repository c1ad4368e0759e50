/*
 * Kernel configurer that installs a fixed, ordered step list on the kernel context. The steps run
 * from kernel start, outcome chain and setup, through configuration, application init, record
 * reading, data and kernel checks, restrictions, verification, signed data authentication, risk
 * management and action analysis, to the cryptogram and the online flow.
 */
package com.s.kernel;

import com.s.flow.StepList;
import com.s.kernelflow.KernelContext;

import org.jetbrains.annotations.NotNull;

public final class DPasKernelConfigurer implements KernelConfigurer {
    @Override
    public final void setUp(@NotNull KernelContext chain) {
        // Each setUp call builds new step instances, and setSteps receives them in exactly this
        // order.
        StepList steps = new StepList()
                .configure(new com.s.kernelstart.KernelStartStep())
                .configure(new com.s.outcome.OutcomeChainStep())
                .configure(new com.s.kernelsetup.KernelSetupStep())
                .configure(new com.s.config.ConfigurationStep())
                .configure(new com.s.appinit.ApplicationInitStep())
                .configure(new com.s.records.RecordReadStep())
                .configure(new com.s.datacheck.DataCheckStep())
                .configure(new com.s.kernelcheck.KernelCheckStep())
                .configure(new com.s.restrictions.RestrictionsStep())
                .configure(new com.s.verification.VerificationStep())
                .configure(new com.lorlatec.dataauth.SignedDataAuthStep())
                .configure(new com.s.riskmanagement.RiskManagementStep())
                .configure(new com.s.actionanalysis.ActionAnalysisStep())
                .configure(new com.s.cryptogram.CryptogramStep())
                .configure(new com.payment.online.OnlineFlow());
        chain.setSteps(steps);
    }

    @Override
    @NotNull
    public final String toString() {
        // Returns a fixed label for this kernel rather than any state.
        return "DPasClKernel";
    }
}

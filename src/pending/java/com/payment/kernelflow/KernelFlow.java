/*
 * Declares how kernel configurers are registered and how the selection, session, retry and full
 * transaction flows are started on a TransactionManager. DefaultKernelFlow implements it.
 */
package com.payment.kernelflow;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.b_2;
import com.s.kernel.KernelConfigurer;
import com.payment.transaction.TransactionManager;

import org.jetbrains.annotations.NotNull;

public interface KernelFlow {
  void startSession(@NotNull TransactionManager emvTransactionManager2);

  void startRetry(@NotNull TransactionManager emvTransactionManager2);

  void registerConfigurer(@NotNull b_2 combination, @NotNull KernelConfigurer kernelConfigurer);

  void startSelection(@NotNull TransactionManager emvTransactionManager2);

  void startTransaction(@NotNull TransactionManager emvTransactionManager2);
}

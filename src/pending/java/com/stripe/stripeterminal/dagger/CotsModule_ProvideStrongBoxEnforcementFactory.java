/*
 * Supplies the StrongBoxEnforcement binding by asking the held CotsModule to turn a resolved
 * DefaultStrongBoxEnforcement into it, rejecting a null result.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement;
import com.stripe.cots.common.compatibility.StrongBoxEnforcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so nothing here makes the component share the result; each get() resolves
 * the default provider and calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CotsModule_ProvideStrongBoxEnforcementFactory implements Factory<StrongBoxEnforcement> {
  private final CotsModule module;

  private final Provider<DefaultStrongBoxEnforcement> defaultStrongBoxEnforcementProvider;

  public CotsModule_ProvideStrongBoxEnforcementFactory(CotsModule module,
      Provider<DefaultStrongBoxEnforcement> defaultStrongBoxEnforcementProvider) {
    this.module = module;
    this.defaultStrongBoxEnforcementProvider = defaultStrongBoxEnforcementProvider;
  }

  @Override
  public StrongBoxEnforcement get() {
    return provideStrongBoxEnforcement(module, defaultStrongBoxEnforcementProvider.get());
  }

  public static CotsModule_ProvideStrongBoxEnforcementFactory create(CotsModule module,
      Provider<DefaultStrongBoxEnforcement> defaultStrongBoxEnforcementProvider) {
    return new CotsModule_ProvideStrongBoxEnforcementFactory(module, defaultStrongBoxEnforcementProvider);
  }

  public static StrongBoxEnforcement provideStrongBoxEnforcement(CotsModule instance,
      DefaultStrongBoxEnforcement defaultStrongBoxEnforcement) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; any
    // non-null value from the module is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideStrongBoxEnforcement(defaultStrongBoxEnforcement));
  }
}

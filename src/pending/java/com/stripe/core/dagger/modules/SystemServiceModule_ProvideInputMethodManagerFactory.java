/*
 * Provides an InputMethodManager for Dagger by resolving the ForApplication-qualified Context and
 * handing it to SystemServiceModule. The Reusable scope permits the component to hand out one
 * built instance more than once, while get itself builds anew every time it runs.
 */
package com.stripe.core.dagger.modules;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope means the component may cache the manager, so consumers should not depend on
 * instance identity.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.stripe.jvmcore.dagger.ForApplication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemServiceModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideInputMethodManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    // The Context is resolved before the module is asked for the manager, on every invocation of
    // get.
    return provideInputMethodManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideInputMethodManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideInputMethodManagerFactory(contextProvider);
  }

  public static InputMethodManager provideInputMethodManager(Context context) {
    // The module result must be non-null; otherwise a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.provideInputMethodManager(context));
  }
}

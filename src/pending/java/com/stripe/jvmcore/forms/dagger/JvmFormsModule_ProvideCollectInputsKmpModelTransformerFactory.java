/*
 * Exposes the forms module's CollectInputsKmpModelTransformer through one shared factory instance.
 * The module is reached as the static JvmFormsModule.INSTANCE, so the factory needs no fields, and
 * each get() asks the module again. The Reusable scope is recorded only as metadata.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.jvmcore.forms.transform.CollectInputsKmpModelTransformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JvmFormsModule_ProvideCollectInputsKmpModelTransformerFactory implements Factory<CollectInputsKmpModelTransformer> {
  @Override
  public CollectInputsKmpModelTransformer get() {
    return provideCollectInputsKmpModelTransformer();
  }

  public static JvmFormsModule_ProvideCollectInputsKmpModelTransformerFactory create() {
    // The holder class is initialized on first use, which the JVM does once even under concurrent
    // calls, so every caller gets the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static CollectInputsKmpModelTransformer provideCollectInputsKmpModelTransformer() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideCollectInputsKmpModelTransformer());
  }

  public static final class InstanceHolder {
    private static final JvmFormsModule_ProvideCollectInputsKmpModelTransformerFactory INSTANCE = new JvmFormsModule_ProvideCollectInputsKmpModelTransformerFactory();

    private InstanceHolder() {}
  }
}

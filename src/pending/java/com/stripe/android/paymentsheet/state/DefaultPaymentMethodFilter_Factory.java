/*
 * Creates DefaultPaymentMethodFilter objects, which need no dependencies, through one shared
 * factory object.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultPaymentMethodFilter_Factory implements Factory<DefaultPaymentMethodFilter> {
  @Override
  public DefaultPaymentMethodFilter get() {
    // Each call returns a new filter; only the factory itself is shared.
    return newInstance();
  }

  public static DefaultPaymentMethodFilter_Factory create() {
    // The holder class is initialised on first access, so the single factory is created lazily,
    // and the JVM's class-initialisation locking keeps it unique across threads.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPaymentMethodFilter newInstance() {
    return new DefaultPaymentMethodFilter();
  }

  public static final class InstanceHolder {
    static final DefaultPaymentMethodFilter_Factory INSTANCE = new DefaultPaymentMethodFilter_Factory();

    private InstanceHolder() {}
  }
}

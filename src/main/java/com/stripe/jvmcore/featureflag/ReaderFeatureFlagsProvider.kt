package com.stripe.jvmcore.featureflag

import com.stripe.proto.model.config.ReaderFeatureFlags
import kotlin.reflect.KProperty

/** The account's reader features, as the last activation reported them; read as a property delegate. */
class ReaderFeatureFlagsProvider {
    @Volatile
    var featureFlags: ReaderFeatureFlags = ReaderFeatureFlags()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): ReaderFeatureFlags = featureFlags
}

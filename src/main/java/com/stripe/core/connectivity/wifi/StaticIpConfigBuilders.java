/*
 * Returns a fresh, empty StaticIpConfiguration.Builder on each call, through a single static
 * method, so callers never share builder state.
 */
package com.stripe.core.connectivity.wifi;

import android.net.StaticIpConfiguration;

public final class StaticIpConfigBuilders {
  /** Create a new StaticIpConfiguration.Builder instance */
  public static StaticIpConfiguration.Builder newBuilder() {
    return new StaticIpConfiguration.Builder();
  }
}

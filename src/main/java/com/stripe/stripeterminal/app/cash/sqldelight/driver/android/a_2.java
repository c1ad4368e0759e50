/*
 * Wraps the CursorWindow constructor that takes a name and an explicit window size in bytes.
 */
package com.stripe.stripeterminal.app.cash.sqldelight.driver.android;

import android.database.CursorWindow;

public final class a_2 {
  public static CursorWindow a(String name, long windowSizeBytes) {
    return new CursorWindow(name, windowSizeBytes);
  }
}

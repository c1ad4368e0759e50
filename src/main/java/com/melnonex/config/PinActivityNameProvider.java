/*
 * Declares one accessor that returns a non-null activity name string.
 */
package com.melnonex.config;

import org.jetbrains.annotations.NotNull;

public interface PinActivityNameProvider {
   @NotNull
   String getPinActivityName();
}

/*
 * Declares one method that reports the current time in milliseconds.
 */
package com.melnonex.config;

public interface Clock2 {
   long getCurrentTimeMillis();
}

/*
 * Declares one no-argument clear operation with no return value.
 */
package com.s.dq;

public interface Clearable {

    public void clear();
}

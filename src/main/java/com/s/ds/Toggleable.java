package com.s.ds;

/**
 * Contract for components that can be switched on or off.
 */
public interface Toggleable {

    /**
     * Implementations take the new on/off state as given; repeated calls with the same value are
     * allowed.
     */
    void setEnabled(boolean state);
}

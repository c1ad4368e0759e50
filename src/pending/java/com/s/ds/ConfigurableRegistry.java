/*
 * Keeps an enabled flag set through Toggleable, plus a scratch holder, a RegistryState and a list
 * of Configurable items, all created per instance.
 */
package com.s.ds;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an enabled flag, scratch buffers and a list of configurables.
 */
public final class ConfigurableRegistry implements Toggleable {

    private boolean enabled;
    private final Scratch scratch = new Scratch();
    private final RegistryState state = new RegistryState();
    private final List<Configurable> configurables = new ArrayList();

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Scratch is an inner class, so each Scratch keeps a reference to the registry that created
     * it.
     */
    public final class Scratch {

        private final List<String> strings = new ArrayList<String>();
        private final StringBuilder builder = new StringBuilder();
        private final List<? super Object> items = new ArrayList<Object>();
    }

}

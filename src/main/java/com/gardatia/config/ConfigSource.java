/*
 * Gives every implementer one shared ConfigHolder constant; the private constructor keeps that the
 * only instance.
 */
package com.gardatia.config;

import org.jetbrains.annotations.NotNull;

public interface ConfigSource {

    @NotNull
    ConfigHolder configHolder = ConfigHolder.INSTANCE;

    public final class ConfigHolder {

        static final ConfigHolder INSTANCE = new ConfigHolder();

        private ConfigHolder() {
        }
    }
}

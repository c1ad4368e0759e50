/*
 * A singleton Dagger component assembled from the listed modules, giving callers one entry-point
 * object.
 */
package com.stripe.cots.simulator;

import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
@Component(modules = {Object.class, Object.class, Object.class, SimulatedCotsServiceModule.class})
public interface SimulatedCotsComponent {
    @NotNull
    Object entryPoint();
}

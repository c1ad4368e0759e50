package com.s.ds;

/**
 * Empty state holder owned by the configurable registry.
 */
public final class RegistryState {

}

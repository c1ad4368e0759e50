// Stand-in for the protection runtime's reflection cache, which no registry serves: it resolves the hidden methods
// that the protected code calls by reflection. Those methods are not here: nothing is cached and resolving fails.
package com.shield.reflect;

public final class ReflectionCache {
    public static Object lookup(int key) {
        return null;
    }

    public static Object resolve(int id, int length, char key, int hash, boolean isField, String name,
            Class<?>[] parameterTypes) {
        throw new UnsupportedOperationException("protection runtime not present");
    }
}

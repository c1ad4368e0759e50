// Stand-in for the protection runtime's class registry, which no registry serves: it resolves the hidden classes that
// the protected code calls by reflection. Those classes are not here, so resolving fails; the method cache stays empty.
package com.shield.reflect;

import java.util.HashMap;
import java.util.Map;

public final class ClassRegistry {
    public static final Map<Object, Object> methodCache = new HashMap<>();

    public static Object resolveClass(int id, int length, char key) {
        throw new UnsupportedOperationException("protection runtime not present");
    }
}

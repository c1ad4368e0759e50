/*
 * Lets a property read its value by applying a stored function to the owning object; the property
 * metadata argument is ignored.
 */
package com.gardatia.util;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class PropertyDelegate<E, K> {

    private final Function1<E, K> getter;

    public final K getValue(E classRef, @NotNull KProperty<?> property) {
        return this.getter.invoke(classRef);
    }

    public PropertyDelegate(@NotNull Function1<? super E, ? extends K> getter) {
        super();
        this.getter = (Function1) getter;
    }
}

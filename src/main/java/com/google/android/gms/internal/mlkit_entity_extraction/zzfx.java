/*
 * Callable whose call method does no work and always returns null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Callable;

public final class zzfx implements Callable {
    @Override
    public final Object call() {
        return null;
    }
}

package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Provider of the generated component: gives the value it was wired to.
 */
public interface zzcei {
    Object zzb();
}

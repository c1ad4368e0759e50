/*
 * Interface mapping a task result to a zzaul details value; zzfr applies it only after a
 * successful, non-null result.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

interface zzgt {
    zzaul zza(Object obj);
}

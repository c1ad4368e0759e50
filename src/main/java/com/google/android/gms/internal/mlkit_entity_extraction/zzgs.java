/*
 * Interface that maps a result object to an int status code; zzfr uses it to score a task that
 * completed.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

interface zzgs {
    int zza(Object obj);
}

/*
 * Maps 0 to 1, 1 to 2 and any other int to 0; zzcy rejects a 0 result and zzdd.zzA turns it into
 * 1.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcz {
    public static int zza(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        return 0;
    }
}

/*
 * Maps an int code: 0 gives 1, 1 gives 2, and any other value gives 0, which zzdl and zzdn.zzj
 * treat as unrecognized.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzdm {
    public static int zza(int i) {
        if (i == 0) {
            return 1;
        }
        if (i != 1) {
            return 0;
        }
        return 2;
    }
}

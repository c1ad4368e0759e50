/*
 * Enum of four constants, each carrying a fixed int code from 0 to 3 that zza returns and toString
 * prints.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public enum zzct implements zzbxm {
    UNDEFINED(0),
    SHARED_PREFERENCES_ONLY(1),
    SHARED_PREFERENCES_AND_PROTOSTORE(2),
    PROTOSTORE_ONLY(3);

    private final int zzf;

    zzct(int value) {
        this.zzf = value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.zzf);
    }

    @Override
    public final int zza() {
        return this.zzf;
    }
}

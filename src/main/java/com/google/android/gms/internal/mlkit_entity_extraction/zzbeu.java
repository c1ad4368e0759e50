/*
 * Singleton zzbxo check that accepts only the integers 0 to 3; callers use the shared instance in
 * zza.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbeu implements zzbxo {
    static final zzbxo zza;

    @Override
    public final boolean zza(int value) {
        boolean valid = true;

        // Any value outside 0..3 fails, including negatives. For example, 4 and -1 give false and
        // 2 gives true.
        if (value != 0 && value != 1 && value != 2 && value != 3) {
            valid = false;
        }

        return valid;
    }

    static {
        zza = new zzbeu();
    }

    /**
     * The constructor is private, so zza is the only instance.
     */
    private zzbeu() {
    }
}

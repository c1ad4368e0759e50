/*
 * Holds one shared INSTANCE whose zza accepts exactly 0, 1 and 2 and rejects every other int.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class LevelVerifier2 implements zzbxo {
    static final zzbxo INSTANCE = new LevelVerifier2();

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private LevelVerifier2() {
    }

    @Override
    public final boolean zza(int value) {
        boolean result;
        switch (value) {
            case 0:
            case 1:
            case 2:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
}

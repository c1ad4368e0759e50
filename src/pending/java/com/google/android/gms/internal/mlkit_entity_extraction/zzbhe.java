/*
 * Accepts an int only when it falls in 0 to 12, the range the switch maps to a zzbhf constant;
 * zzbhg places this shared instance zza in its description array.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbhe implements zzbxo {
    static final zzbxo zza = new zzbhe();

    private zzbhe() {
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxo
    public final boolean zza(int i) {
        // For example, 6 selects DOWNLOADING and the method returns true.
        zzbhf status;
        switch (i) {
            case 0:
                status = zzbhf.UNKNOWN_STATUS;
                break;
            case 1:
                status = zzbhf.EXPLICITLY_REQUESTED;
                break;
            case 2:
                status = zzbhf.IMPLICITLY_REQUESTED;
                break;
            case 3:
                status = zzbhf.MODEL_INFO_RETRIEVAL_SUCCEEDED;
                break;
            case 4:
                status = zzbhf.MODEL_INFO_RETRIEVAL_FAILED;
                break;
            case 5:
                status = zzbhf.SCHEDULED;
                break;
            case 6:
                status = zzbhf.DOWNLOADING;
                break;
            case 7:
                status = zzbhf.SUCCEEDED;
                break;
            case 8:
                status = zzbhf.FAILED;
                break;
            case 9:
                status = zzbhf.LIVE;
                break;
            case 10:
                status = zzbhf.UPDATE_AVAILABLE;
                break;
            case 11:
                status = zzbhf.DOWNLOADED;
                break;
            case 12:
                status = zzbhf.STARTED;
                break;
            // Any other value, such as 13 or -1, leaves status null, so zza returns false.
            default:
                status = null;
                break;
        }
        // Only the null check matters; the chosen constant itself is discarded.
        return status != null;
    }
}

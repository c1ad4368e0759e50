/*
 * Handler for a failed add: it logs the IOException through zzxd.zzj under the tag
 * MobileDataDownload and returns Boolean.FALSE wrapped by zzaxi.zzj. An input that is not an
 * IOException throws ClassCastException at the cast.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.IOException;

public final class zzfq implements zzawc {
    @Override
    public final zzaxt zza(Object obj) {
        zzxd.zzj((IOException) obj, "%s: IOException while adding group for download", "MobileDataDownload");
        return zzaxi.zzj(Boolean.FALSE);
    }
}

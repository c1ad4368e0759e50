/*
 * Callback pair whose failure and success methods do nothing beyond a cast. The constructor
 * arguments are discarded, and a success value that is not a zzah throws ClassCastException.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzgq implements zzaxc {
    public zzgq(zzgu extractor, boolean modelNewlyDownloaded, String name) {
    }

    @Override
    public final void zza(Throwable th) {
    }

    @Override
    public final void zzb(Object obj) {
        obj = (zzah) obj;
    }
}

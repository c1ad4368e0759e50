package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Holds a zzbym built from zzcah.STRING with an empty string and zzcah.MESSAGE with zzdj's default
 * instance.
 */
final class zzeb {
    static final zzbym zza = zzbym.zzd(zzcah.STRING, "", zzcah.MESSAGE, zzdj.zzk());
}

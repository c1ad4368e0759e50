/*
 * zzxz implementation with no body; its holder and context arguments are not stored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

final class zzgr implements zzxz {
    public zzgr(zzaih holder, Context context) {
    }
}

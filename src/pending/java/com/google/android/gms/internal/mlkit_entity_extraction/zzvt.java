/*
 * Abstract accessors for a zzqp, a zzhp and a zzxg, which subclasses supply.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class zzvt {
	public abstract zzqp zzb();

	public abstract zzhp zze();

	public abstract zzxg zzf();
}

/*
 * Each zzb call returns a newly constructed zzuo.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzvi implements zzcei {
	public zzvi(zzup componentFactory) {
		super();
	}

	@Override
	public Object zzb() {
		return new zzuo();
	}
}

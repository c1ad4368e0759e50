/*
 * Immutable value holding three support flags, either all false from the no-argument constructor
 * or taken from a candidate object. Equality, hashing and the text form all use exactly these
 * three fields.
 */
package com.s.feature;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.a_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Object containing optional feature support flags
 */
public final class OptionalFeatureData {
	
	public final boolean dataStorageSupported;
	public final boolean extendedLoggingSupported;
	public final boolean tearingRecoverySupported;
	
	public OptionalFeatureData() {
		this(false, false, false);
	}
	
	public OptionalFeatureData(@NotNull a_2 candidate) {
		// The candidate's j, g and f results fill the data storage, extended logging and tearing
		// recovery flags, in that order.
		this(candidate.j(), candidate.g(), candidate.f());
	}
	
	private OptionalFeatureData(
		final boolean dataStorageSupported,
		final boolean extendedLoggingSupported,
		final boolean tearingRecoverySupported
	) {
		this.dataStorageSupported = dataStorageSupported;
		this.extendedLoggingSupported = extendedLoggingSupported;
		this.tearingRecoverySupported = tearingRecoverySupported;
	}
	
	@Override
	public final boolean equals(@Nullable Object o) {
		if (this == o) return true;
		if (!(o instanceof OptionalFeatureData)) return false;
		OptionalFeatureData other = (OptionalFeatureData) o;
		return dataStorageSupported == other.dataStorageSupported
				&& extendedLoggingSupported == other.extendedLoggingSupported
				&& tearingRecoverySupported == other.tearingRecoverySupported;
	}
	
	@Override
	public final int hashCode() {
		// Each flag adds 0 or 1 in a base-31 sum, so true, false, true gives (1*31+0)*31+1 = 962.
		int result = dataStorageSupported ? 1 : 0;
		result = result * 31 + (extendedLoggingSupported ? 1 : 0);
		result = result * 31 + (tearingRecoverySupported ? 1 : 0);
		return result;
	}
	
	@Override
	@NotNull
	public final String toString() {
		return "OptionalFeatureData(dataStorageSupported=" + dataStorageSupported + ", extendedLoggingSupported="
				+ extendedLoggingSupported + ", tearingRecoverySupported=" + tearingRecoverySupported + ")";
	}
	
}

/*
 * Holds the settings of a filter request as a zzcs, storing two booleans and four zzaih values
 * from its constructor. equals, hashCode and toString are derived from those fields, while zze and
 * zzg always return false.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzba extends zzcs {
    private final zzaih accountOptional;
    private final zzaih groupNameOptional;
    private final zzaih groupNamePrefixOptional;
    private final boolean includeAllGroups;
    private final zzaih sourceOptional;
    private final boolean verifyIsolatedStructure;

    /**
     * Only six of the nine arguments are kept: groupWithNoAccountOnly, preserveZipDirectories and
     * the zzaz marker are not stored. The reference arguments are stored as given, without null
     * checks.
     */
    public zzba(boolean includeAllGroups, boolean groupWithNoAccountOnly, zzaih groupNameOptional, zzaih groupNamePrefixOptional, zzaih accountOptional, zzaih sourceOptional, boolean preserveZipDirectories, boolean verifyIsolatedStructure, zzaz marker) {
        this.includeAllGroups = includeAllGroups;
        this.groupNameOptional = groupNameOptional;
        this.groupNamePrefixOptional = groupNamePrefixOptional;
        this.accountOptional = accountOptional;
        this.sourceOptional = sourceOptional;
        this.verifyIsolatedStructure = verifyIsolatedStructure;
    }

    /**
     * Accepts any zzcs, not only a zzba, and compares through its accessors: zzf against
     * includeAllGroups, zza to zzd against the four optionals, and zzh against
     * verifyIsolatedStructure. The results of other.zze() and other.zzg() are not compared, and a
     * null optional field here makes equals throw.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof zzcs) {
            zzcs other = (zzcs) obj;
            if (this.includeAllGroups == other.zzf()) {
                other.zze();
                if (this.groupNameOptional.equals(other.zzb()) && this.groupNamePrefixOptional.equals(other.zzc())
                        && this.accountOptional.equals(other.zza()) && this.sourceOptional.equals(other.zzd())) {
                    other.zzg();
                    if (this.verifyIsolatedStructure == other.zzh()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Starts from the Boolean hash of includeAllGroups (1231 for true, 1237 for false), then
     * repeatedly multiplies by 1000003 and XORs in the next slot: 1237 for each fixed-false flag
     * and 2040732332 for each optional. The contents of the optionals never enter, so the hash
     * varies only with the two stored booleans, which equals also requires to match.
     */
    @Override
    public final int hashCode() {
        return ((((((((true != this.includeAllGroups ? 1237 : 1231) ^ 1000003) * 1000003 ^ 1237) * 1000003 ^ 2040732332) * 1000003
                ^ 2040732332) * 1000003 ^ 2040732332) * 1000003 ^ 2040732332) * 1000003 ^ 1237) * 1000003
                ^ (true != this.verifyIsolatedStructure ? 1237 : 1231);
    }

    /**
     * Prints the two stored booleans, and every other part of the text is fixed.
     */
    @Override
    public final String toString() {
        boolean z = this.includeAllGroups;
        boolean z2 = this.verifyIsolatedStructure;
        StringBuilder sb = new StringBuilder();
        sb.append("GetFileGroupsByFilterRequest{includeAllGroups=");
        sb.append(z);
        sb.append(", groupWithNoAccountOnly=false, groupNameOptional=Optional.absent(), groupNamePrefixOptional=Optional.absent(), accountOptional=Optional.absent(), sourceOptional=Optional.absent(), preserveZipDirectories=false, verifyIsolatedStructure=");
        sb.append(z2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final zzaih zza() {
        return this.accountOptional;
    }

    @Override
    public final zzaih zzb() {
        return this.groupNameOptional;
    }

    @Override
    public final zzaih zzc() {
        return this.groupNamePrefixOptional;
    }

    @Override
    public final zzaih zzd() {
        return this.sourceOptional;
    }

    @Override
    public final boolean zze() {
        return false;
    }

    @Override
    public final boolean zzf() {
        return this.includeAllGroups;
    }

    @Override
    public final boolean zzg() {
        return false;
    }

    @Override
    public final boolean zzh() {
        return this.verifyIsolatedStructure;
    }
}

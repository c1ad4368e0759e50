/*
 * Immutable value that holds a group name plus account and variant optionals, with equality over
 * those three values and a hash that varies only with the group name. The constructor keeps its
 * first three arguments and does not store the last two. Accessors return the stored references.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class AutoValue_RemoveFileGroupRequest extends RemoveFileGroupRequest {
  private final String groupName;

  private final Optional accountOptional;

  private final Optional variantIdOptional;

  public AutoValue_RemoveFileGroupRequest(String groupName, Optional account, Optional variantId, boolean pendingOnly, EntityProtoUtils entityProtoUtils) {
    this.groupName = groupName;
    this.accountOptional = account;
    this.variantIdOptional = variantId;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any RemoveFileGroupRequest is compared through its accessors rather than its fields, so
    // another implementation can still be equal to this one.
    if (obj instanceof RemoveFileGroupRequest) {
      RemoveFileGroupRequest that = (RemoveFileGroupRequest) obj;
      // groupName is checked first through its own equals, so a null groupName would throw here
      // before the optionals are compared.
      if ((this.groupName.equals(that.groupName()))
           && (this.accountOptional.equals(that.accountOptional()))
           && (this.variantIdOptional.equals(that.variantIdOptional()))) {
        // pendingOnly is read but not compared.
        that.pendingOnly();
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The optionals and pendingOnly contribute fixed values, as in toString().
    int h$ = 1;
    // Each step multiplies by 1000003 and XORs in the next part, and int overflow wraps silently;
    // 1237 is what Boolean.hashCode(false) returns. Only groupName varies, so any two requests
    // that equals accepts share a hash.
    h$ *= 1000003;
    h$ ^= groupName.hashCode();
    h$ *= 1000003;
    h$ ^= 0x79a31aac;
    h$ *= 1000003;
    h$ ^= 0x79a31aac;
    h$ *= 1000003;
    h$ ^= 1237;
    return h$;
  }

  @Override
  public final String toString() {
    return "RemoveFileGroupRequest{"
        + "groupName=" + groupName + ", "
        + "accountOptional=Optional.absent(), "
        + "variantIdOptional=Optional.absent(), "
        + "pendingOnly=false"
        + "}";
  }

  @Override
  public final Optional accountOptional() {
    return accountOptional;
  }

  @Override
  public final Optional variantIdOptional() {
    return variantIdOptional;
  }

  @Override
  public final String groupName() {
    return groupName;
  }

  @Override
  public final boolean pendingOnly() {
    return false;
  }

}

package com.google.android.gms.internal.mlkit_entity_extraction;

final class StatusCodeFilter implements EnumVerifier {
  static final EnumVerifier STATUS_FILTER = new StatusCodeFilter();
  private StatusCodeFilter() {}

  @Override
  public final boolean isInRange(int number) {
    return number == 0 || number == 1 || number == 2 || number == 3;
  }
}

package com.dranotix.android.common_domain_entities;

public final class R {
  private R() {
  }
}

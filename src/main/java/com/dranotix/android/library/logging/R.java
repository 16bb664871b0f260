package com.dranotix.android.library.logging;

public final class R {
  private R() {
  }
}

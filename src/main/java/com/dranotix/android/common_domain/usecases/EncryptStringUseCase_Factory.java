/*
 * Builds EncryptStringUseCase objects for dagger.internal.Factory; the use case has no constructor
 * arguments.
 */
package com.dranotix.android.common_domain.usecases;

import dagger.internal.Factory;

public final class EncryptStringUseCase_Factory implements Factory<EncryptStringUseCase> {
  @Override
  public EncryptStringUseCase get() {
    return newInstance();
  }

  public static EncryptStringUseCase_Factory create() {
    // Hands out the single factory held in InstanceHolder, created the first time this method
    // runs.
    return InstanceHolder.INSTANCE;
  }

  public static EncryptStringUseCase newInstance() {
    return new EncryptStringUseCase();
  }

  private static final class InstanceHolder {
    private static final EncryptStringUseCase_Factory INSTANCE = new EncryptStringUseCase_Factory();
  }
}

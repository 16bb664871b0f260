/*
 * Builds IsMessageCorrespondsToTheNetworkErrorUseCase objects for dagger.internal.Factory;
 * construction needs no arguments.
 */
package com.dranotix.android.common_domain.usecases;

import dagger.internal.Factory;

public final class IsMessageCorrespondsToTheNetworkErrorUseCase_Factory implements Factory<IsMessageCorrespondsToTheNetworkErrorUseCase> {
  @Override
  public IsMessageCorrespondsToTheNetworkErrorUseCase get() {
    return newInstance();
  }

  public static IsMessageCorrespondsToTheNetworkErrorUseCase_Factory create() {
    // Only one factory object is created: InstanceHolder's static field is initialized by the JVM
    // on first access, which is the first create() call, and the same reference is returned
    // afterward.
    return InstanceHolder.INSTANCE;
  }

  public static IsMessageCorrespondsToTheNetworkErrorUseCase newInstance() {
    return new IsMessageCorrespondsToTheNetworkErrorUseCase();
  }

  private static final class InstanceHolder {
    private static final IsMessageCorrespondsToTheNetworkErrorUseCase_Factory INSTANCE = new IsMessageCorrespondsToTheNetworkErrorUseCase_Factory();
  }
}

/*
 * Builds GetSortedComponentsUseCase objects for dagger.internal.Factory; the use case takes no
 * dependencies, so no providers are stored.
 */
package com.dranotix.android.common_domain.usecases;

import dagger.internal.Factory;

public final class GetSortedComponentsUseCase_Factory implements Factory<GetSortedComponentsUseCase> {
  @Override
  public GetSortedComponentsUseCase get() {
    return newInstance();
  }

  public static GetSortedComponentsUseCase_Factory create() {
    // All callers get the same factory, created once through InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static GetSortedComponentsUseCase newInstance() {
    return new GetSortedComponentsUseCase();
  }

  private static final class InstanceHolder {
    private static final GetSortedComponentsUseCase_Factory INSTANCE = new GetSortedComponentsUseCase_Factory();
  }
}

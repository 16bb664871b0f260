/*
 * Builds GroupAlgonomyComponentUseCase objects for dagger.internal.Factory with a no-argument
 * constructor.
 */
package com.dranotix.android.common_domain.usecases;

import dagger.internal.Factory;

public final class GroupAlgonomyComponentUseCase_Factory implements Factory<GroupAlgonomyComponentUseCase> {
  @Override
  public GroupAlgonomyComponentUseCase get() {
    return newInstance();
  }

  public static GroupAlgonomyComponentUseCase_Factory create() {
    // The factory has no state, so one lazily created instance from InstanceHolder goes to every
    // caller, while get() still constructs a new use case every time.
    return InstanceHolder.INSTANCE;
  }

  public static GroupAlgonomyComponentUseCase newInstance() {
    return new GroupAlgonomyComponentUseCase();
  }

  private static final class InstanceHolder {
    private static final GroupAlgonomyComponentUseCase_Factory INSTANCE = new GroupAlgonomyComponentUseCase_Factory();
  }
}

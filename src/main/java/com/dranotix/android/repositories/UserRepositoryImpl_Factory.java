package com.dranotix.android.repositories;

import dagger.internal.Factory;

/**
 * UserRepositoryImpl has no dependencies, so one shared factory serves every request; get() still
 * builds a new repository each time.
 */
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  @Override
  public UserRepositoryImpl get() {
    return newInstance();
  }

  public static UserRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRepositoryImpl newInstance() {
    return new UserRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final UserRepositoryImpl_Factory INSTANCE = new UserRepositoryImpl_Factory();
  }
}

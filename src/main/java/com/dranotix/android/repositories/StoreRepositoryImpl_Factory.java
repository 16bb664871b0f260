package com.dranotix.android.repositories;

import dagger.internal.Factory;

public final class StoreRepositoryImpl_Factory implements Factory<StoreRepositoryImpl> {
  @Override
  public StoreRepositoryImpl get() {
    return newInstance();
  }

  public static StoreRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreRepositoryImpl newInstance() {
    return new StoreRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final StoreRepositoryImpl_Factory INSTANCE = new StoreRepositoryImpl_Factory();
  }
}

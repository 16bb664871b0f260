/*
 * Builds SimpleRequestRepositoryImpl objects for dagger.internal.Factory; the repository has no
 * dependencies, so the factory carries no state.
 */
package com.dranotix.android.common_data.repository_impls;

import dagger.internal.Factory;

public final class SimpleRequestRepositoryImpl_Factory implements Factory<SimpleRequestRepositoryImpl> {
  @Override
  public SimpleRequestRepositoryImpl get() {
    return newInstance();
  }

  public static SimpleRequestRepositoryImpl_Factory create() {
    // Because the factory is stateless, one shared instance suffices; the JVM creates it when
    // InstanceHolder is first touched, which happens on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static SimpleRequestRepositoryImpl newInstance() {
    return new SimpleRequestRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final SimpleRequestRepositoryImpl_Factory INSTANCE = new SimpleRequestRepositoryImpl_Factory();
  }
}

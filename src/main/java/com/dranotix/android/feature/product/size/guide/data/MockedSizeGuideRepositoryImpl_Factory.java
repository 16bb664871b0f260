/*
 * Hands out MockedSizeGuideRepositoryImpl instances for Dagger: one shared factory object, but
 * every get() builds a new repository.
 */
package com.dranotix.android.feature.product.size.guide.data;

import dagger.internal.Factory;

public final class MockedSizeGuideRepositoryImpl_Factory implements Factory<MockedSizeGuideRepositoryImpl> {
  @Override
  public MockedSizeGuideRepositoryImpl get() {
    return newInstance();
  }

  public static MockedSizeGuideRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockedSizeGuideRepositoryImpl newInstance() {
    return new MockedSizeGuideRepositoryImpl();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, lazily, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final MockedSizeGuideRepositoryImpl_Factory INSTANCE = new MockedSizeGuideRepositoryImpl_Factory();
  }
}

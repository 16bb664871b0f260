/*
 * Supplies AlgoliaBrandToAlgoliaBrandSegmentMapper objects to Dagger through a factory that needs
 * no dependencies. All callers share a single factory object, which is created lazily.
 */
package com.dranotix.android.feature.product.list.domain.mapper;

import dagger.internal.Factory;

public final class AlgoliaBrandToAlgoliaBrandSegmentMapper_Factory implements Factory<AlgoliaBrandToAlgoliaBrandSegmentMapper> {
  @Override
  public AlgoliaBrandToAlgoliaBrandSegmentMapper get() {
    // Each call builds a new mapper, so this factory never caches or reuses what it returns.
    return newInstance();
  }

  public static AlgoliaBrandToAlgoliaBrandSegmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlgoliaBrandToAlgoliaBrandSegmentMapper newInstance() {
    return new AlgoliaBrandToAlgoliaBrandSegmentMapper();
  }

  private static final class InstanceHolder {
    private static final AlgoliaBrandToAlgoliaBrandSegmentMapper_Factory INSTANCE = new AlgoliaBrandToAlgoliaBrandSegmentMapper_Factory();
  }
}

/*
 * Dagger factory: get and newInstance build a fresh SizeGuideViewStateMapper on every call, while
 * create always hands back one shared factory.
 */
package com.dranotix.android.feature.product.size.guide.presentation.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SizeGuideViewStateMapper_Factory implements Factory<SizeGuideViewStateMapper> {
  @Override
  public SizeGuideViewStateMapper get() {
    return newInstance();
  }

  public static SizeGuideViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SizeGuideViewStateMapper newInstance() {
    return new SizeGuideViewStateMapper();
  }

  // Initialized on the first access from create, so the shared factory is built lazily and only
  // once.
  private static final class InstanceHolder {
    private static final SizeGuideViewStateMapper_Factory INSTANCE = new SizeGuideViewStateMapper_Factory();
  }
}

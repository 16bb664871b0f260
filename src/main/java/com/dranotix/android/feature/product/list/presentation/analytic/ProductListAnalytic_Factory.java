/*
 * Builds ProductListAnalytic objects for Dagger. On every get it passes the ResourceReader
 * supplied by the injected Provider to the constructor. create wraps a Provider in a new factory,
 * and newInstance takes a ResourceReader directly.
 */
package com.dranotix.android.feature.product.list.presentation.analytic;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListAnalytic_Factory implements Factory<ProductListAnalytic> {
  private final Provider<ResourceReader> resourceReaderProvider;

  public ProductListAnalytic_Factory(Provider<ResourceReader> resourceReaderProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public ProductListAnalytic get() {
    // A new ProductListAnalytic is built on each call, while the ResourceReader follows its
    // Provider's scoping.
    return newInstance(resourceReaderProvider.get());
  }

  public static ProductListAnalytic_Factory create(
      Provider<ResourceReader> resourceReaderProvider) {
    return new ProductListAnalytic_Factory(resourceReaderProvider);
  }

  public static ProductListAnalytic newInstance(ResourceReader resourceReader) {
    return new ProductListAnalytic(resourceReader);
  }
}

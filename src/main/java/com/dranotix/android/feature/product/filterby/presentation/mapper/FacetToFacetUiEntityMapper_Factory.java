/*
 * Supplies FacetToFacetUiEntityMapper objects, which need no dependencies. Every get() builds a
 * new mapper, while create() always returns one shared factory.
 */
package com.dranotix.android.feature.product.filterby.presentation.mapper;

import dagger.internal.Factory;

public final class FacetToFacetUiEntityMapper_Factory implements Factory<FacetToFacetUiEntityMapper> {
  @Override
  public FacetToFacetUiEntityMapper get() {
    return newInstance();
  }

  public static FacetToFacetUiEntityMapper_Factory create() {
    // The holder class is only initialized on first access, so the single factory is created
    // lazily. Class initialization rules make that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static FacetToFacetUiEntityMapper newInstance() {
    return new FacetToFacetUiEntityMapper();
  }

  private static final class InstanceHolder {
    private static final FacetToFacetUiEntityMapper_Factory INSTANCE = new FacetToFacetUiEntityMapper_Factory();
  }
}

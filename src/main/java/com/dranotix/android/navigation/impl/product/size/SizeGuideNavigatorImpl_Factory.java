/*
 * Produces SizeGuideNavigatorImpl for Dagger. create stores a Provider of NavigationProvider in a
 * new factory, and get resolves it and passes the result to newInstance, which invokes the
 * constructor.
 */
package com.dranotix.android.navigation.impl.product.size;

import com.dranotix.android.common_presentation.bases.NavigationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SizeGuideNavigatorImpl_Factory implements Factory<SizeGuideNavigatorImpl> {
  private final Provider<NavigationProvider> navigationProvider;

  public SizeGuideNavigatorImpl_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SizeGuideNavigatorImpl get() {
    // The provider is resolved here rather than in the constructor, so it is read only when a
    // navigator is requested.
    return newInstance(navigationProvider.get());
  }

  public static SizeGuideNavigatorImpl_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new SizeGuideNavigatorImpl_Factory(navigationProvider);
  }

  public static SizeGuideNavigatorImpl newInstance(NavigationProvider navigationProvider) {
    return new SizeGuideNavigatorImpl(navigationProvider);
  }
}

/*
 * Supplies WishlistIconViewStateMapper instances. The factory stores a provider of
 * AlgoliaPrepareProductUseCase, and on every get() it asks that provider for a use case and passes
 * it to newInstance, which runs the mapper constructor.
 */
package com.dranotix.android.common_presentation.mappers.wishlist;

import com.dranotix.android.common.product.domain.use_cases.AlgoliaPrepareProductUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistIconViewStateMapper_Factory implements Factory<WishlistIconViewStateMapper> {
  private final Provider<AlgoliaPrepareProductUseCase> algoliaPrepareProductUseCaseProvider;

  public WishlistIconViewStateMapper_Factory(
      Provider<AlgoliaPrepareProductUseCase> algoliaPrepareProductUseCaseProvider) {
    this.algoliaPrepareProductUseCaseProvider = algoliaPrepareProductUseCaseProvider;
  }

  @Override
  public WishlistIconViewStateMapper get() {
    // The use case is fetched at call time, not when the factory is built. Whether separate
    // mappers share one use case therefore depends on how the supplied provider scopes its values.
    return newInstance(algoliaPrepareProductUseCaseProvider.get());
  }

  public static WishlistIconViewStateMapper_Factory create(
      Provider<AlgoliaPrepareProductUseCase> algoliaPrepareProductUseCaseProvider) {
    return new WishlistIconViewStateMapper_Factory(algoliaPrepareProductUseCaseProvider);
  }

  public static WishlistIconViewStateMapper newInstance(
      AlgoliaPrepareProductUseCase algoliaPrepareProductUseCase) {
    return new WishlistIconViewStateMapper(algoliaPrepareProductUseCase);
  }
}

/*
 * Supplies WishlistDelegateImpl to Dagger, building each one around a WishlistInteractor taken
 * from its provider.
 */
package com.dranotix.android.product_common_presentation.delegates;

import com.dranotix.android.product_common_presentation.interactors.WishlistInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishlistDelegateImpl_Factory implements Factory<WishlistDelegateImpl> {
  private final Provider<WishlistInteractor> interactorProvider;

  public WishlistDelegateImpl_Factory(Provider<WishlistInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WishlistDelegateImpl get() {
    // The interactor is fetched on every get, so each delegate receives whatever the provider
    // yields at that moment, either new or shared depending on its scope.
    return newInstance(interactorProvider.get());
  }

  public static WishlistDelegateImpl_Factory create(
      Provider<WishlistInteractor> interactorProvider) {
    return new WishlistDelegateImpl_Factory(interactorProvider);
  }

  public static WishlistDelegateImpl newInstance(WishlistInteractor interactor) {
    return new WishlistDelegateImpl(interactor);
  }
}

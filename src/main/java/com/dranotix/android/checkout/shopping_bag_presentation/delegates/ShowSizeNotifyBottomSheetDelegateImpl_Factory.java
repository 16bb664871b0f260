/*
 * Builds ShowSizeNotifyBottomSheetDelegateImpl objects for Dagger from four providers: a product
 * repository, a product-interests use case, the local shopping bag navigator and a personal info
 * interactor. create() wraps the four providers in a new factory. Each get() asks every provider
 * for a value and passes the results to newInstance(), which calls the delegate's constructor.
 * newInstance() can also be called directly with ready-made dependencies, and then no provider is
 * involved.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.delegates;

import com.dranotix.android.cart_common_presentation.domain.usecases.GetProductInterestsUseCase;
import com.dranotix.android.checkout.shopping_bag_presentation.navigation.LocalShoppingBagNavigator;
import com.dranotix.android.common_domain.repositories.ProductRepository;
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowSizeNotifyBottomSheetDelegateImpl_Factory implements Factory<ShowSizeNotifyBottomSheetDelegateImpl> {
  /**
   * The factory keeps providers rather than resolved values, so every get() resolves its
   * dependencies again. Whether that returns new or shared objects depends on how each provider is
   * bound.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<GetProductInterestsUseCase> getProductInterestsProvider;

  private final Provider<LocalShoppingBagNavigator> localNavigatorProvider;

  private final Provider<PersonalInfoInteractor> personalInfoInteractorProvider;

  public ShowSizeNotifyBottomSheetDelegateImpl_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetProductInterestsUseCase> getProductInterestsProvider,
      Provider<LocalShoppingBagNavigator> localNavigatorProvider,
      Provider<PersonalInfoInteractor> personalInfoInteractorProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.getProductInterestsProvider = getProductInterestsProvider;
    this.localNavigatorProvider = localNavigatorProvider;
    this.personalInfoInteractorProvider = personalInfoInteractorProvider;
  }

  @Override
  public ShowSizeNotifyBottomSheetDelegateImpl get() {
    // Java evaluates the arguments left to right, so providers are queried in declaration order.
    // If one provider throws, the providers after it are never asked. The argument order must
    // match newInstance()'s parameter order.
    return newInstance(productRepositoryProvider.get(), getProductInterestsProvider.get(), localNavigatorProvider.get(), personalInfoInteractorProvider.get());
  }

  public static ShowSizeNotifyBottomSheetDelegateImpl_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetProductInterestsUseCase> getProductInterestsProvider,
      Provider<LocalShoppingBagNavigator> localNavigatorProvider,
      Provider<PersonalInfoInteractor> personalInfoInteractorProvider) {
    // Unlike the no-argument factories, which share a single instance, this method returns a new
    // factory on each call because every factory holds its own set of providers.
    return new ShowSizeNotifyBottomSheetDelegateImpl_Factory(productRepositoryProvider, getProductInterestsProvider, localNavigatorProvider, personalInfoInteractorProvider);
  }

  public static ShowSizeNotifyBottomSheetDelegateImpl newInstance(
      ProductRepository productRepository, GetProductInterestsUseCase getProductInterestsUseCase,
      LocalShoppingBagNavigator localNavigator,
      PersonalInfoInteractor personalInfoInteractor) {
    return new ShowSizeNotifyBottomSheetDelegateImpl(productRepository, getProductInterestsUseCase, localNavigator, personalInfoInteractor);
  }
}

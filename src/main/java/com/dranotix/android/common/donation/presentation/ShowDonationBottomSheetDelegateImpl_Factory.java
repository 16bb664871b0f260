/*
 * Builds ShowDonationBottomSheetDelegateImpl from three providers: two use cases for charities and
 * charity products, and a navigator for the bottom sheet. create only captures the providers, so
 * no dependency is resolved until get runs. get then draws one value from each, in the order
 * charities, products, navigator. It passes them to newInstance, which calls the constructor with
 * the same order.
 */
package com.dranotix.android.common.donation.presentation;

import com.dranotix.android.common.donation.domain.usecase.GetCharitiesUseCase;
import com.dranotix.android.common.donation.domain.usecase.GetCharityProductsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDonationBottomSheetDelegateImpl_Factory implements Factory<ShowDonationBottomSheetDelegateImpl> {
  private final Provider<GetCharitiesUseCase> getCharitiesProvider;

  private final Provider<GetCharityProductsUseCase> getCharityProductsProvider;

  private final Provider<ShowDonationBottomSheetNavigator> localNavigatorProvider;

  public ShowDonationBottomSheetDelegateImpl_Factory(
      Provider<GetCharitiesUseCase> getCharitiesProvider,
      Provider<GetCharityProductsUseCase> getCharityProductsProvider,
      Provider<ShowDonationBottomSheetNavigator> localNavigatorProvider) {
    this.getCharitiesProvider = getCharitiesProvider;
    this.getCharityProductsProvider = getCharityProductsProvider;
    this.localNavigatorProvider = localNavigatorProvider;
  }

  @Override
  public ShowDonationBottomSheetDelegateImpl get() {
    // All three providers are queried on every call, so each delegate gets its own lookups of both
    // use cases and the navigator.
    return newInstance(getCharitiesProvider.get(), getCharityProductsProvider.get(), localNavigatorProvider.get());
  }

  public static ShowDonationBottomSheetDelegateImpl_Factory create(
      Provider<GetCharitiesUseCase> getCharitiesProvider,
      Provider<GetCharityProductsUseCase> getCharityProductsProvider,
      Provider<ShowDonationBottomSheetNavigator> localNavigatorProvider) {
    return new ShowDonationBottomSheetDelegateImpl_Factory(getCharitiesProvider, getCharityProductsProvider, localNavigatorProvider);
  }

  /**
   * Lets callers that already hold both use cases and a navigator build the delegate without
   * providers.
   */
  public static ShowDonationBottomSheetDelegateImpl newInstance(GetCharitiesUseCase getCharities,
      GetCharityProductsUseCase getCharityProducts,
      ShowDonationBottomSheetNavigator localNavigator) {
    return new ShowDonationBottomSheetDelegateImpl(getCharities, getCharityProducts, localNavigator);
  }
}

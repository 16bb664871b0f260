/*
 * Builds DonationViewModel objects from a provider of AddCharitiesToCartUseCase. create and the
 * constructor store that provider. get resolves the use case at call time and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.dranotix.android.common.donation.presentation;

import com.dranotix.android.common.donation.domain.usecase.AddCharitiesToCartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DonationViewModel_Factory implements Factory<DonationViewModel> {
  private final Provider<AddCharitiesToCartUseCase> addCharitiesToCartProvider;

  public DonationViewModel_Factory(
      Provider<AddCharitiesToCartUseCase> addCharitiesToCartProvider) {
    this.addCharitiesToCartProvider = addCharitiesToCartProvider;
  }

  @Override
  public DonationViewModel get() {
    // Each get yields a new view model; the use case comes from whatever the provider returns at
    // that moment.
    return newInstance(addCharitiesToCartProvider.get());
  }

  public static DonationViewModel_Factory create(
      Provider<AddCharitiesToCartUseCase> addCharitiesToCartProvider) {
    return new DonationViewModel_Factory(addCharitiesToCartProvider);
  }

  public static DonationViewModel newInstance(
      AddCharitiesToCartUseCase addCharitiesToCartUseCase) {
    return new DonationViewModel(addCharitiesToCartUseCase);
  }
}

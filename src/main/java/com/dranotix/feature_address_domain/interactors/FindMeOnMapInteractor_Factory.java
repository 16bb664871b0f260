/*
 * Builds FindMeOnMapInteractor for Dagger from an AddressRepository and an Android Geocoder, each
 * read from its own provider. create() stores both providers, and get() fetches one value from
 * each and passes them to newInstance().
 */
package com.dranotix.feature_address_domain.interactors;

import android.location.Geocoder;

import com.dranotix.android.common_address_domain.repositories.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindMeOnMapInteractor_Factory implements Factory<FindMeOnMapInteractor> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<Geocoder> geocoderProvider;

  public FindMeOnMapInteractor_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<Geocoder> geocoderProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public FindMeOnMapInteractor get() {
    // Both dependencies are resolved at call time, repository first and then geocoder, and a new
    // interactor is returned on every call.
    return newInstance(addressRepositoryProvider.get(), geocoderProvider.get());
  }

  public static FindMeOnMapInteractor_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Geocoder> geocoderProvider) {
    return new FindMeOnMapInteractor_Factory(addressRepositoryProvider, geocoderProvider);
  }

  /**
   * Argument order matches the interactor's constructor: repository first, then geocoder.
   */
  public static FindMeOnMapInteractor newInstance(AddressRepository addressRepository,
      Geocoder geocoder) {
    return new FindMeOnMapInteractor(addressRepository, geocoder);
  }
}

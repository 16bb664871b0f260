/*
 * Supplies UpdateLocationByPlaceIdUseCase through Dagger, wiring in a GoogleMapsService from a
 * provider. create() wraps the provider, and get() resolves the service and returns a new use
 * case.
 */
package com.dranotix.feature_address_domain.interactors;

import com.dranotix.android.legacy.data.services.GoogleMapsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLocationByPlaceIdUseCase_Factory implements Factory<UpdateLocationByPlaceIdUseCase> {
  private final Provider<GoogleMapsService> googleMapsServiceProvider;

  public UpdateLocationByPlaceIdUseCase_Factory(
      Provider<GoogleMapsService> googleMapsServiceProvider) {
    this.googleMapsServiceProvider = googleMapsServiceProvider;
  }

  @Override
  public UpdateLocationByPlaceIdUseCase get() {
    // The provider is queried on each call rather than once, so the factory holds no service
    // itself and caches no use case.
    return newInstance(googleMapsServiceProvider.get());
  }

  public static UpdateLocationByPlaceIdUseCase_Factory create(
      Provider<GoogleMapsService> googleMapsServiceProvider) {
    return new UpdateLocationByPlaceIdUseCase_Factory(googleMapsServiceProvider);
  }

  /**
   * Constructs the use case directly from a service the caller already has, without going through
   * a provider.
   */
  public static UpdateLocationByPlaceIdUseCase newInstance(GoogleMapsService googleMapsService) {
    return new UpdateLocationByPlaceIdUseCase(googleMapsService);
  }
}

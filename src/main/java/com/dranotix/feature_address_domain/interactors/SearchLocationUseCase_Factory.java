/*
 * Supplies SearchLocationUseCase through Dagger, wiring in a GoogleMapsService from a provider.
 * create() stores the provider, and get() resolves the service and constructs a new use case on
 * each call.
 */
package com.dranotix.feature_address_domain.interactors;

import com.dranotix.android.legacy.data.services.GoogleMapsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocationUseCase_Factory implements Factory<SearchLocationUseCase> {
  private final Provider<GoogleMapsService> googleMapsServiceProvider;

  public SearchLocationUseCase_Factory(Provider<GoogleMapsService> googleMapsServiceProvider) {
    this.googleMapsServiceProvider = googleMapsServiceProvider;
  }

  @Override
  public SearchLocationUseCase get() {
    // The service is pulled at call time, not at construction, so the provider binding decides
    // whether use cases share a single service.
    return newInstance(googleMapsServiceProvider.get());
  }

  public static SearchLocationUseCase_Factory create(
      Provider<GoogleMapsService> googleMapsServiceProvider) {
    return new SearchLocationUseCase_Factory(googleMapsServiceProvider);
  }

  public static SearchLocationUseCase newInstance(GoogleMapsService googleMapsService) {
    return new SearchLocationUseCase(googleMapsService);
  }
}

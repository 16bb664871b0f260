/*
 * Supplies a Geocoder for the find-me-on-map graph. Each get() reads the fragment from its
 * provider and passes it to the module's companion provideGeocoder.
 */
package com.dranotix.android.feature_address_presentation.maps.di;

import android.location.Geocoder;

import com.dranotix.android.feature_address_presentation.maps.FindMeOnMapFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindMeOnMapModule_Companion_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final Provider<FindMeOnMapFragment> fragmentProvider;

  public FindMeOnMapModule_Companion_ProvideGeocoderFactory(
      Provider<FindMeOnMapFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(fragmentProvider.get());
  }

  public static FindMeOnMapModule_Companion_ProvideGeocoderFactory create(
      Provider<FindMeOnMapFragment> fragmentProvider) {
    return new FindMeOnMapModule_Companion_ProvideGeocoderFactory(fragmentProvider);
  }

  /**
   * Rejects a null result from the module method, so the graph never receives a null Geocoder from
   * this factory.
   */
  public static Geocoder provideGeocoder(FindMeOnMapFragment fragment) {
    return Preconditions.checkNotNullFromProvides(FindMeOnMapModule.Companion.provideGeocoder(fragment));
  }
}

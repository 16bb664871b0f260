/*
 * Supplies GoogleMapsService instances for Dagger injection. Each get call pulls a fresh Context
 * from the stored provider and passes it to newInstance, so every call builds a new service
 * instead of reusing one.
 */
package com.dranotix.android.legacy.data.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleMapsService_Factory implements Factory<GoogleMapsService> {
  private final Provider<Context> contextProvider;

  public GoogleMapsService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleMapsService get() {
    return newInstance(contextProvider.get());
  }

  public static GoogleMapsService_Factory create(Provider<Context> contextProvider) {
    return new GoogleMapsService_Factory(contextProvider);
  }

  public static GoogleMapsService newInstance(Context context) {
    return new GoogleMapsService(context);
  }
}

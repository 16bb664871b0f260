/*
 * Produces LocationFragmentDelegateImpl objects whose only dependency is an Android Context, read
 * from the provider on each get() and passed on by newInstance.
 */
package com.dranotix.android.address_common_presentation.delegates;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationFragmentDelegateImpl_Factory implements Factory<LocationFragmentDelegateImpl> {
  private final Provider<Context> contextProvider;

  public LocationFragmentDelegateImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationFragmentDelegateImpl get() {
    // The Context is resolved here, not when create() stores the provider.
    return newInstance(contextProvider.get());
  }

  public static LocationFragmentDelegateImpl_Factory create(Provider<Context> contextProvider) {
    return new LocationFragmentDelegateImpl_Factory(contextProvider);
  }

  /**
   * Lets code that already has a Context build the delegate without a Provider.
   */
  public static LocationFragmentDelegateImpl newInstance(Context context) {
    return new LocationFragmentDelegateImpl(context);
  }
}

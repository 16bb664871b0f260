/*
 * Builds CMSRepositoryImpl objects for dagger.internal.Factory, pairing each with a CMSServices
 * instance taken from the provider in serviceProvider.
 */
package com.dranotix.android.common_data.repository_impls;

import com.dranotix.android.legacy.data.services.CMSServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CMSRepositoryImpl_Factory implements Factory<CMSRepositoryImpl> {
  private final Provider<CMSServices> serviceProvider;

  public CMSRepositoryImpl_Factory(Provider<CMSServices> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CMSRepositoryImpl get() {
    // The provider is resolved on every call and never cached here, so every get() returns a
    // distinct repository.
    return newInstance(serviceProvider.get());
  }

  public static CMSRepositoryImpl_Factory create(Provider<CMSServices> serviceProvider) {
    return new CMSRepositoryImpl_Factory(serviceProvider);
  }

  public static CMSRepositoryImpl newInstance(CMSServices service) {
    return new CMSRepositoryImpl(service);
  }
}

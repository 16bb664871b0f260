/*
 * Supplies CheckoutInstallmentsViewStateMapper objects to Dagger, each wrapping an
 * InstallmentsViewStateMapper taken from a provider at the moment get() runs.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.mappers;

import com.dranotix.android.feature.product.details.presentation.mapper.InstallmentsViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutInstallmentsViewStateMapper_Factory implements Factory<CheckoutInstallmentsViewStateMapper> {
  /**
   * Source of the InstallmentsViewStateMapper passed to the checkout mapper's constructor. It is
   * read on every get() and never cached here.
   */
  private final Provider<InstallmentsViewStateMapper> pdpInstallmentsMapperProvider;

  public CheckoutInstallmentsViewStateMapper_Factory(
      Provider<InstallmentsViewStateMapper> pdpInstallmentsMapperProvider) {
    this.pdpInstallmentsMapperProvider = pdpInstallmentsMapperProvider;
  }

  @Override
  public CheckoutInstallmentsViewStateMapper get() {
    return newInstance(pdpInstallmentsMapperProvider.get());
  }

  public static CheckoutInstallmentsViewStateMapper_Factory create(
      Provider<InstallmentsViewStateMapper> pdpInstallmentsMapperProvider) {
    return new CheckoutInstallmentsViewStateMapper_Factory(pdpInstallmentsMapperProvider);
  }

  /**
   * Static entry for callers that already hold an InstallmentsViewStateMapper and want to skip the
   * provider.
   */
  public static CheckoutInstallmentsViewStateMapper newInstance(
      InstallmentsViewStateMapper pdpInstallmentsMapper) {
    return new CheckoutInstallmentsViewStateMapper(pdpInstallmentsMapper);
  }
}

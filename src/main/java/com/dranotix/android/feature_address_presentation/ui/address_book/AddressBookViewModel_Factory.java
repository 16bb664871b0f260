/*
 * Creates AddressBookViewModel from a UserAddressesDelegate. get() asks the single provider for a
 * delegate, and newInstance passes it to the constructor, giving a new view model on each call.
 */
package com.dranotix.android.feature_address_presentation.ui.address_book;

import com.dranotix.android.common_presentation.delegates.UserAddressesDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookViewModel_Factory implements Factory<AddressBookViewModel> {
  private final Provider<UserAddressesDelegate> userAddressesDelegateProvider;

  public AddressBookViewModel_Factory(
      Provider<UserAddressesDelegate> userAddressesDelegateProvider) {
    this.userAddressesDelegateProvider = userAddressesDelegateProvider;
  }

  @Override
  public AddressBookViewModel get() {
    // The provider is queried on each get(), so whether view models share a delegate depends on
    // that provider.
    return newInstance(userAddressesDelegateProvider.get());
  }

  public static AddressBookViewModel_Factory create(
      Provider<UserAddressesDelegate> userAddressesDelegateProvider) {
    return new AddressBookViewModel_Factory(userAddressesDelegateProvider);
  }

  public static AddressBookViewModel newInstance(UserAddressesDelegate userAddressesDelegate) {
    return new AddressBookViewModel(userAddressesDelegate);
  }
}

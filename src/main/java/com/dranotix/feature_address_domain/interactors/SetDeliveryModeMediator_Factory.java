/*
 * Builds SetDeliveryModeMediator for Dagger from three use cases in this package: delivery-mode
 * lookup, cart billing address, and delivery-mode replacement. Each use case comes from its own
 * provider, which can be the matching factory in this package. create() bundles the providers, and
 * get() resolves all three and hands them to newInstance().
 */
package com.dranotix.feature_address_domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDeliveryModeMediator_Factory implements Factory<SetDeliveryModeMediator> {
  /**
   * Final fields set once in the constructor; a factory always resolves its mediator's use cases
   * through these same providers.
   */
  private final Provider<GetDeliveryModesUseCase> getDeliveryModesProvider;

  private final Provider<AddCartBillingAddressUseCase> addCartBillingAddressProvider;

  private final Provider<ReplaceDeliveryModeUseCase> replaceDeliveryModeProvider;

  public SetDeliveryModeMediator_Factory(Provider<GetDeliveryModesUseCase> getDeliveryModesProvider,
      Provider<AddCartBillingAddressUseCase> addCartBillingAddressProvider,
      Provider<ReplaceDeliveryModeUseCase> replaceDeliveryModeProvider) {
    this.getDeliveryModesProvider = getDeliveryModesProvider;
    this.addCartBillingAddressProvider = addCartBillingAddressProvider;
    this.replaceDeliveryModeProvider = replaceDeliveryModeProvider;
  }

  @Override
  public SetDeliveryModeMediator get() {
    // Arguments are evaluated left to right, so the providers run in the order lookup, billing,
    // replace. Each call yields a new mediator.
    return newInstance(getDeliveryModesProvider.get(), addCartBillingAddressProvider.get(), replaceDeliveryModeProvider.get());
  }

  public static SetDeliveryModeMediator_Factory create(
      Provider<GetDeliveryModesUseCase> getDeliveryModesProvider,
      Provider<AddCartBillingAddressUseCase> addCartBillingAddressProvider,
      Provider<ReplaceDeliveryModeUseCase> replaceDeliveryModeProvider) {
    return new SetDeliveryModeMediator_Factory(getDeliveryModesProvider, addCartBillingAddressProvider, replaceDeliveryModeProvider);
  }

  /**
   * Parameter order must match the mediator's constructor, because newInstance() passes the three
   * use cases straight through.
   */
  public static SetDeliveryModeMediator newInstance(GetDeliveryModesUseCase getDeliveryModes,
      AddCartBillingAddressUseCase addCartBillingAddress,
      ReplaceDeliveryModeUseCase replaceDeliveryMode) {
    return new SetDeliveryModeMediator(getDeliveryModes, addCartBillingAddress, replaceDeliveryMode);
  }
}

/*
 * Supplies DeleteCartDeliveryAddressUseCase, which takes no constructor arguments. create() hands
 * back one shared factory, while get() still makes a new use case on each call.
 */
package com.dranotix.android.cart_common_domain.interactors;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteCartDeliveryAddressUseCase_Factory implements Factory<DeleteCartDeliveryAddressUseCase> {
  @Override
  public DeleteCartDeliveryAddressUseCase get() {
    return newInstance();
  }

  public static DeleteCartDeliveryAddressUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteCartDeliveryAddressUseCase newInstance() {
    return new DeleteCartDeliveryAddressUseCase();
  }

  // Lazily holds the single factory, which is built only when create() first references this
  // class; class initialisation ensures that happens once.
  private static final class InstanceHolder {
    private static final DeleteCartDeliveryAddressUseCase_Factory INSTANCE = new DeleteCartDeliveryAddressUseCase_Factory();
  }
}

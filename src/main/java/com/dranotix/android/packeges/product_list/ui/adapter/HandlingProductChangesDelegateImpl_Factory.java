/*
 * Creates HandlingProductChangesDelegateImpl instances from a single ProductUiMapper provider;
 * each get() asks the provider for a mapper and builds a new delegate through the static
 * newInstance, which can also be called directly with a mapper.
 */
package com.dranotix.android.packeges.product_list.ui.adapter;

import com.dranotix.android.packeges.product_list.ui.entity.ProductUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandlingProductChangesDelegateImpl_Factory implements Factory<HandlingProductChangesDelegateImpl> {
  private final Provider<ProductUiMapper> mapperProvider;

  public HandlingProductChangesDelegateImpl_Factory(Provider<ProductUiMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HandlingProductChangesDelegateImpl get() {
    // A new delegate is made on every call, so any reuse depends on the binding's scope.
    return newInstance(mapperProvider.get());
  }

  public static HandlingProductChangesDelegateImpl_Factory create(
      Provider<ProductUiMapper> mapperProvider) {
    return new HandlingProductChangesDelegateImpl_Factory(mapperProvider);
  }

  public static HandlingProductChangesDelegateImpl newInstance(ProductUiMapper mapper) {
    return new HandlingProductChangesDelegateImpl(mapper);
  }
}

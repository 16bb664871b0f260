/*
 * Builds PriceViewStateMapper objects for Dagger, each holding a MoneyViewStateMapper taken from a
 * provider. The provider is stored at construction and read on each get call, so every price
 * mapper is built around whichever money mapper that provider yields. MoneyViewStateMapper's own
 * factory needs no inputs.
 */
package com.dranotix.android.common_presentation.mappers.price;

import com.dranotix.android.common_presentation.mappers.money.MoneyViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceViewStateMapper_Factory implements Factory<PriceViewStateMapper> {
  private final Provider<MoneyViewStateMapper> moneyMapperProvider;

  public PriceViewStateMapper_Factory(Provider<MoneyViewStateMapper> moneyMapperProvider) {
    this.moneyMapperProvider = moneyMapperProvider;
  }

  @Override
  public PriceViewStateMapper get() {
    return newInstance(moneyMapperProvider.get());
  }

  public static PriceViewStateMapper_Factory create(
      Provider<MoneyViewStateMapper> moneyMapperProvider) {
    return new PriceViewStateMapper_Factory(moneyMapperProvider);
  }

  public static PriceViewStateMapper newInstance(MoneyViewStateMapper moneyMapper) {
    return new PriceViewStateMapper(moneyMapper);
  }
}

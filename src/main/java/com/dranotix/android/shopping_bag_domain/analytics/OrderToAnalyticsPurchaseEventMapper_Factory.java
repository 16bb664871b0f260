/*
 * Builds OrderToAnalyticsPurchaseEventMapper instances for Dagger from two providers: one for the
 * order-entry item mapper and one for the voucher-to-coupon mapper. The constructor only stores
 * the providers. Each call to get pulls one value from each provider, in that order, and passes
 * them to newInstance, which calls the mapper's constructor directly. create is a static shortcut
 * for the factory's constructor.
 */
package com.dranotix.android.shopping_bag_domain.analytics;

import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper;
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderToAnalyticsPurchaseEventMapper_Factory implements Factory<OrderToAnalyticsPurchaseEventMapper> {
  private final Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider;

  private final Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider;

  public OrderToAnalyticsPurchaseEventMapper_Factory(
      Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider) {
    this.orderItemMapperProvider = orderItemMapperProvider;
    this.vouchersToCouponMapperProvider = vouchersToCouponMapperProvider;
  }

  @Override
  public OrderToAnalyticsPurchaseEventMapper get() {
    // Both providers are asked anew on every call, and nothing is cached here. Whether mappers
    // share their dependencies therefore depends on how the providers are scoped.
    return newInstance(orderItemMapperProvider.get(), vouchersToCouponMapperProvider.get());
  }

  public static OrderToAnalyticsPurchaseEventMapper_Factory create(
      Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider) {
    return new OrderToAnalyticsPurchaseEventMapper_Factory(orderItemMapperProvider, vouchersToCouponMapperProvider);
  }

  public static OrderToAnalyticsPurchaseEventMapper newInstance(
      OrderEntryToAnalyticsItemMapper orderItemMapper, VouchersToCouponMapper vouchersToCouponMapper) {
    return new OrderToAnalyticsPurchaseEventMapper(orderItemMapper, vouchersToCouponMapper);
  }
}

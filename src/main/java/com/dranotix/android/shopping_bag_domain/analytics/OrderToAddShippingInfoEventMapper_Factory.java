/*
 * Produces OrderToAddShippingInfoEventMapper objects from providers of an
 * OrderEntryToAnalyticsItemMapper and a VouchersToCouponMapper. Its output type is the
 * shipping-info mapper that ConfirmationAnalyticsSenderImpl_Factory asks for. The constructor or
 * create stores the providers, and each get() reads both and passes them through newInstance to
 * the mapper constructor.
 */
package com.dranotix.android.shopping_bag_domain.analytics;

import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper;
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderToAddShippingInfoEventMapper_Factory implements Factory<OrderToAddShippingInfoEventMapper> {
  private final Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider;

  private final Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider;

  public OrderToAddShippingInfoEventMapper_Factory(
      Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider) {
    this.orderEntryToAnalyticsItemMapperProvider = orderEntryToAnalyticsItemMapperProvider;
    this.vouchersToCouponMapperProvider = vouchersToCouponMapperProvider;
  }

  @Override
  public OrderToAddShippingInfoEventMapper get() {
    // Returns a new mapper on every call. Any sharing of the two inner mappers comes from the
    // providers, not from this class.
    return newInstance(orderEntryToAnalyticsItemMapperProvider.get(), vouchersToCouponMapperProvider.get());
  }

  public static OrderToAddShippingInfoEventMapper_Factory create(
      Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider) {
    return new OrderToAddShippingInfoEventMapper_Factory(orderEntryToAnalyticsItemMapperProvider, vouchersToCouponMapperProvider);
  }

  /**
   * Static path for building the mapper from instances already in hand, in the same argument order
   * that get() uses.
   */
  public static OrderToAddShippingInfoEventMapper newInstance(
      OrderEntryToAnalyticsItemMapper orderEntryToAnalyticsItemMapper,
      VouchersToCouponMapper vouchersToCouponMapper) {
    return new OrderToAddShippingInfoEventMapper(orderEntryToAnalyticsItemMapper, vouchersToCouponMapper);
  }
}

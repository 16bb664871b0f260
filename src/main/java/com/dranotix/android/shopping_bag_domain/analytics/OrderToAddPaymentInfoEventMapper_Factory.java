/*
 * Produces OrderToAddPaymentInfoEventMapper objects from an OrderEntryToAnalyticsItemMapper and a
 * VouchersToCouponMapper, the same two inputs used by the cart payment-info and shipping-info
 * mapper factories. ConfirmationAnalyticsSenderImpl_Factory requests this mapper type. The
 * providers are held from construction, and each get() resolves both and constructs a new mapper
 * via newInstance.
 */
package com.dranotix.android.shopping_bag_domain.analytics;

import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper;
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderToAddPaymentInfoEventMapper_Factory implements Factory<OrderToAddPaymentInfoEventMapper> {
  private final Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider;

  private final Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider;

  public OrderToAddPaymentInfoEventMapper_Factory(
      Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider) {
    this.orderEntryToAnalyticsItemMapperProvider = orderEntryToAnalyticsItemMapperProvider;
    this.vouchersToCouponMapperProvider = vouchersToCouponMapperProvider;
  }

  @Override
  public OrderToAddPaymentInfoEventMapper get() {
    // The entry mapper comes first and the voucher mapper second. This matches both the provider
    // fields and the constructor's parameter order, which newInstance passes through unchanged.
    return newInstance(orderEntryToAnalyticsItemMapperProvider.get(), vouchersToCouponMapperProvider.get());
  }

  public static OrderToAddPaymentInfoEventMapper_Factory create(
      Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider) {
    return new OrderToAddPaymentInfoEventMapper_Factory(orderEntryToAnalyticsItemMapperProvider, vouchersToCouponMapperProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the two mappers.
   */
  public static OrderToAddPaymentInfoEventMapper newInstance(
      OrderEntryToAnalyticsItemMapper orderEntryToAnalyticsItemMapper,
      VouchersToCouponMapper vouchersToCouponMapper) {
    return new OrderToAddPaymentInfoEventMapper(orderEntryToAnalyticsItemMapper, vouchersToCouponMapper);
  }
}

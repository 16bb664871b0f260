/*
 * Builds CartToAddPaymentInfoEventMapper objects from an OrderEntryToAnalyticsItemMapper and a
 * VouchersToCouponMapper supplied by providers. Apart from the target type it has the same shape
 * as OrderToAddPaymentInfoEventMapper_Factory and OrderToAddShippingInfoEventMapper_Factory:
 * providers are stored at construction, resolved on each get() and passed to newInstance. The
 * mapper it builds is one of the inputs CartAnalyticsSenderImpl_Factory requests.
 */
package com.dranotix.android.shopping_bag_domain.analytics;

import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper;
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartToAddPaymentInfoEventMapper_Factory implements Factory<CartToAddPaymentInfoEventMapper> {
  private final Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider;

  private final Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider;

  public CartToAddPaymentInfoEventMapper_Factory(
      Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider) {
    this.orderEntryToAnalyticsItemMapperProvider = orderEntryToAnalyticsItemMapperProvider;
    this.vouchersToCouponMapperProvider = vouchersToCouponMapperProvider;
  }

  @Override
  public CartToAddPaymentInfoEventMapper get() {
    // The entry mapper provider is queried before the voucher mapper provider, and every call
    // returns a new event mapper.
    return newInstance(orderEntryToAnalyticsItemMapperProvider.get(), vouchersToCouponMapperProvider.get());
  }

  public static CartToAddPaymentInfoEventMapper_Factory create(
      Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider) {
    return new CartToAddPaymentInfoEventMapper_Factory(orderEntryToAnalyticsItemMapperProvider, vouchersToCouponMapperProvider);
  }

  /**
   * Usable without providers: callers pass the two mappers directly, in constructor order.
   */
  public static CartToAddPaymentInfoEventMapper newInstance(
      OrderEntryToAnalyticsItemMapper orderEntryToAnalyticsItemMapper,
      VouchersToCouponMapper vouchersToCouponMapper) {
    return new CartToAddPaymentInfoEventMapper(orderEntryToAnalyticsItemMapper, vouchersToCouponMapper);
  }
}

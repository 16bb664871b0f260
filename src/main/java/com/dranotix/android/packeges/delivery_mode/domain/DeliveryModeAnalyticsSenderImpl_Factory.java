/*
 * Supplies Dagger with DeliveryModeAnalyticsSenderImpl objects built from an analytics tracker, an
 * order-entry-to-analytics-item mapper and a vouchers-to-coupon mapper. The constructor and create
 * only store the three providers and resolve nothing. Each get() call then asks every provider for
 * a value and passes all three to newInstance. So whether two senders share a tracker or mapper is
 * decided by the providers, not here.
 */
package com.dranotix.android.packeges.delivery_mode.domain;

import com.dranotix.android.library.analytics_tracker.AnalyticsTracker;
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper;
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryModeAnalyticsSenderImpl_Factory implements Factory<DeliveryModeAnalyticsSenderImpl> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider;

  private final Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider;

  public DeliveryModeAnalyticsSenderImpl_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.orderItemMapperProvider = orderItemMapperProvider;
    this.vouchersToCouponMapperProvider = vouchersToCouponMapperProvider;
  }

  @Override
  public DeliveryModeAnalyticsSenderImpl get() {
    // Providers are queried left to right, tracker first, once per call.
    return newInstance(analyticsTrackerProvider.get(), orderItemMapperProvider.get(), vouchersToCouponMapperProvider.get());
  }

  public static DeliveryModeAnalyticsSenderImpl_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider) {
    return new DeliveryModeAnalyticsSenderImpl_Factory(analyticsTrackerProvider, orderItemMapperProvider, vouchersToCouponMapperProvider);
  }

  // Builds the sender straight from already resolved dependencies, for callers that hold them
  // without providers.
  public static DeliveryModeAnalyticsSenderImpl newInstance(AnalyticsTracker analyticsTracker,
      OrderEntryToAnalyticsItemMapper orderItemMapper, VouchersToCouponMapper vouchersToCouponMapper) {
    return new DeliveryModeAnalyticsSenderImpl(analyticsTracker, orderItemMapper, vouchersToCouponMapper);
  }
}

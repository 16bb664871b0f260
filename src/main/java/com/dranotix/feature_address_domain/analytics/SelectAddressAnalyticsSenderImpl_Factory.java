/*
 * Builds SelectAddressAnalyticsSenderImpl objects for Dagger from three providers: an analytics
 * tracker, an order-entry mapper and a voucher-to-coupon mapper. A component calls create() once
 * to wrap the providers, then calls get() whenever a sender is needed. get() pulls one value from
 * each provider and passes them to newInstance(), which runs the sender's constructor.
 */
package com.dranotix.feature_address_domain.analytics;

import com.dranotix.android.library.analytics_tracker.AnalyticsTracker;
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper;
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAddressAnalyticsSenderImpl_Factory implements Factory<SelectAddressAnalyticsSenderImpl> {
  /**
   * The provider fields are final and set only in the constructor, so a factory draws from the
   * same three sources for its whole life.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider;

  private final Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider;

  public SelectAddressAnalyticsSenderImpl_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.orderItemMapperProvider = orderItemMapperProvider;
    this.vouchersToCouponMapperProvider = vouchersToCouponMapperProvider;
  }

  @Override
  public SelectAddressAnalyticsSenderImpl get() {
    // No sender is cached here, so each call builds a new one. Java evaluates arguments left to
    // right, so the providers are queried in the order tracker, item mapper, coupon mapper.
    return newInstance(analyticsTrackerProvider.get(), orderItemMapperProvider.get(), vouchersToCouponMapperProvider.get());
  }

  public static SelectAddressAnalyticsSenderImpl_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider) {
    return new SelectAddressAnalyticsSenderImpl_Factory(analyticsTrackerProvider, orderItemMapperProvider, vouchersToCouponMapperProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold the three
   * dependencies.
   */
  public static SelectAddressAnalyticsSenderImpl newInstance(AnalyticsTracker analyticsTracker,
      OrderEntryToAnalyticsItemMapper orderItemMapper,
      VouchersToCouponMapper vouchersToCouponMapper) {
    return new SelectAddressAnalyticsSenderImpl(analyticsTracker, orderItemMapper, vouchersToCouponMapper);
  }
}

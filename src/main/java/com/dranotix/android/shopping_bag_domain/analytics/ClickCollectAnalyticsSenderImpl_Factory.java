/*
 * Constructs ClickCollectAnalyticsSenderImpl from an AnalyticsTracker, an
 * OrderEntryToAnalyticsItemMapper and a VouchersToCouponMapper, each obtained from a javax.inject
 * Provider. It needs the same tracker and the same two mappers as CartAnalyticsSenderImpl_Factory,
 * but none of that sender's event converters. The providers sit in final fields and are read on
 * every get(), and the values go to newInstance, which calls the sender constructor.
 */
package com.dranotix.android.shopping_bag_domain.analytics;

import com.dranotix.android.library.analytics_tracker.AnalyticsTracker;
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper;
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickCollectAnalyticsSenderImpl_Factory implements Factory<ClickCollectAnalyticsSenderImpl> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider;

  private final Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider;

  public ClickCollectAnalyticsSenderImpl_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.orderItemMapperProvider = orderItemMapperProvider;
    this.vouchersToCouponMapperProvider = vouchersToCouponMapperProvider;
  }

  @Override
  public ClickCollectAnalyticsSenderImpl get() {
    // Nothing is cached here, so two calls give two distinct senders even if the providers return
    // the same tracker and mappers.
    return newInstance(analyticsTrackerProvider.get(), orderItemMapperProvider.get(), vouchersToCouponMapperProvider.get());
  }

  public static ClickCollectAnalyticsSenderImpl_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider) {
    return new ClickCollectAnalyticsSenderImpl_Factory(analyticsTrackerProvider, orderItemMapperProvider, vouchersToCouponMapperProvider);
  }

  /**
   * The parameter order follows the ClickCollectAnalyticsSenderImpl constructor. newInstance adds
   * no validation, so null arguments reach that constructor unchanged.
   */
  public static ClickCollectAnalyticsSenderImpl newInstance(AnalyticsTracker analyticsTracker,
      OrderEntryToAnalyticsItemMapper orderItemMapper,
      VouchersToCouponMapper vouchersToCouponMapper) {
    return new ClickCollectAnalyticsSenderImpl(analyticsTracker, orderItemMapper, vouchersToCouponMapper);
  }
}

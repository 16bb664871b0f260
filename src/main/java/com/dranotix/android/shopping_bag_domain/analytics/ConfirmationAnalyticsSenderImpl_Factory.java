/*
 * Builds ConfirmationAnalyticsSenderImpl from an AnalyticsTracker and three order mappers:
 * OrderToAnalyticsPurchaseEventMapper, OrderToAddPaymentInfoEventMapper and
 * OrderToAddShippingInfoEventMapper. The last two have factories shown next to this one, and each
 * of those needs an OrderEntryToAnalyticsItemMapper and a VouchersToCouponMapper, so resolving
 * these providers can pull in that chain. get() reads the four providers in declared order and
 * hands the values to newInstance.
 */
package com.dranotix.android.shopping_bag_domain.analytics;

import com.dranotix.android.library.analytics_tracker.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationAnalyticsSenderImpl_Factory implements Factory<ConfirmationAnalyticsSenderImpl> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<OrderToAnalyticsPurchaseEventMapper> orderToAnalyticsPurchaseEventMapperProvider;

  private final Provider<OrderToAddPaymentInfoEventMapper> orderToAddPaymentInfoEventMapperProvider;

  private final Provider<OrderToAddShippingInfoEventMapper> orderToAddShippingInfoEventMapperProvider;

  public ConfirmationAnalyticsSenderImpl_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrderToAnalyticsPurchaseEventMapper> orderToAnalyticsPurchaseEventMapperProvider,
      Provider<OrderToAddPaymentInfoEventMapper> orderToAddPaymentInfoEventMapperProvider,
      Provider<OrderToAddShippingInfoEventMapper> orderToAddShippingInfoEventMapperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.orderToAnalyticsPurchaseEventMapperProvider = orderToAnalyticsPurchaseEventMapperProvider;
    this.orderToAddPaymentInfoEventMapperProvider = orderToAddPaymentInfoEventMapperProvider;
    this.orderToAddShippingInfoEventMapperProvider = orderToAddShippingInfoEventMapperProvider;
  }

  @Override
  public ConfirmationAnalyticsSenderImpl get() {
    // Each call builds a new sender. The providers decide whether the mappers inside it are shared
    // between senders or created anew, since each provider's get() may return either.
    return newInstance(analyticsTrackerProvider.get(), orderToAnalyticsPurchaseEventMapperProvider.get(), orderToAddPaymentInfoEventMapperProvider.get(), orderToAddShippingInfoEventMapperProvider.get());
  }

  public static ConfirmationAnalyticsSenderImpl_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrderToAnalyticsPurchaseEventMapper> orderToAnalyticsPurchaseEventMapperProvider,
      Provider<OrderToAddPaymentInfoEventMapper> orderToAddPaymentInfoEventMapperProvider,
      Provider<OrderToAddShippingInfoEventMapper> orderToAddShippingInfoEventMapperProvider) {
    return new ConfirmationAnalyticsSenderImpl_Factory(analyticsTrackerProvider, orderToAnalyticsPurchaseEventMapperProvider, orderToAddPaymentInfoEventMapperProvider, orderToAddShippingInfoEventMapperProvider);
  }

  /**
   * Direct construction path for code that already has the four collaborators. The positions must
   * match the ConfirmationAnalyticsSenderImpl constructor, and create and the constructor above
   * keep the same order.
   */
  public static ConfirmationAnalyticsSenderImpl newInstance(AnalyticsTracker analyticsTracker,
      OrderToAnalyticsPurchaseEventMapper orderToAnalyticsPurchaseEventMapper,
      OrderToAddPaymentInfoEventMapper orderToAddPaymentInfoEventMapper,
      OrderToAddShippingInfoEventMapper orderToAddShippingInfoEventMapper) {
    return new ConfirmationAnalyticsSenderImpl(analyticsTracker, orderToAnalyticsPurchaseEventMapper, orderToAddPaymentInfoEventMapper, orderToAddShippingInfoEventMapper);
  }
}

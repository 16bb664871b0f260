/*
 * Assembles CartAnalyticsSenderImpl from seven providers, the most of any factory here: an
 * AnalyticsTracker, mappers for order entries and vouchers, converters for payment info, cart
 * removals and wishlist additions, and a CartAnalyticsOperation. CartToAddPaymentInfoEventMapper
 * and OrderEntryToRemoveFromCartEvent have their own factories alongside this one, so resolving
 * their providers during get() may build further objects. The fields are fixed at construction,
 * and get() resolves all seven in order before delegating to newInstance.
 */
package com.dranotix.android.shopping_bag_domain.analytics;

import com.dranotix.android.library.analytics_tracker.AnalyticsTracker;
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToAddToWishlistEvent;
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartAnalyticsSenderImpl_Factory implements Factory<CartAnalyticsSenderImpl> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider;

  private final Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider;

  private final Provider<CartToAddPaymentInfoEventMapper> cartToAddPaymentInfoEventMapperProvider;

  /**
   * Supplies the value passed as the defaultOperation constructor argument, which is fifth in the
   * parameter list.
   */
  private final Provider<CartAnalyticsOperation> defaultOperationProvider;

  private final Provider<OrderEntryToRemoveFromCartEvent> orderEntryToRemoveFromCartEventProvider;

  private final Provider<ProductToAddToWishlistEvent> productToAddToWishlistEventProvider;

  public CartAnalyticsSenderImpl_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider,
      Provider<CartToAddPaymentInfoEventMapper> cartToAddPaymentInfoEventMapperProvider,
      Provider<CartAnalyticsOperation> defaultOperationProvider,
      Provider<OrderEntryToRemoveFromCartEvent> orderEntryToRemoveFromCartEventProvider,
      Provider<ProductToAddToWishlistEvent> productToAddToWishlistEventProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.orderItemMapperProvider = orderItemMapperProvider;
    this.vouchersToCouponMapperProvider = vouchersToCouponMapperProvider;
    this.cartToAddPaymentInfoEventMapperProvider = cartToAddPaymentInfoEventMapperProvider;
    this.defaultOperationProvider = defaultOperationProvider;
    this.orderEntryToRemoveFromCartEventProvider = orderEntryToRemoveFromCartEventProvider;
    this.productToAddToWishlistEventProvider = productToAddToWishlistEventProvider;
  }

  @Override
  public CartAnalyticsSenderImpl get() {
    // The seven values are passed by position. This call, create, the constructor and newInstance
    // must therefore list them in the same sequence as the CartAnalyticsSenderImpl constructor
    // parameters. Each call returns a new sender.
    return newInstance(analyticsTrackerProvider.get(), orderItemMapperProvider.get(), vouchersToCouponMapperProvider.get(), cartToAddPaymentInfoEventMapperProvider.get(), defaultOperationProvider.get(), orderEntryToRemoveFromCartEventProvider.get(), productToAddToWishlistEventProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same seven providers in the same
   * order. It adds no checks and no caching.
   */
  public static CartAnalyticsSenderImpl_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<OrderEntryToAnalyticsItemMapper> orderItemMapperProvider,
      Provider<VouchersToCouponMapper> vouchersToCouponMapperProvider,
      Provider<CartToAddPaymentInfoEventMapper> cartToAddPaymentInfoEventMapperProvider,
      Provider<CartAnalyticsOperation> defaultOperationProvider,
      Provider<OrderEntryToRemoveFromCartEvent> orderEntryToRemoveFromCartEventProvider,
      Provider<ProductToAddToWishlistEvent> productToAddToWishlistEventProvider) {
    return new CartAnalyticsSenderImpl_Factory(analyticsTrackerProvider, orderItemMapperProvider, vouchersToCouponMapperProvider, cartToAddPaymentInfoEventMapperProvider, defaultOperationProvider, orderEntryToRemoveFromCartEventProvider, productToAddToWishlistEventProvider);
  }

  /**
   * Builds the sender from ready instances without providers, for callers that assemble the
   * collaborators themselves. Each call constructs a new sender.
   */
  public static CartAnalyticsSenderImpl newInstance(AnalyticsTracker analyticsTracker,
      OrderEntryToAnalyticsItemMapper orderItemMapper,
      VouchersToCouponMapper vouchersToCouponMapper,
      CartToAddPaymentInfoEventMapper cartToAddPaymentInfoEventMapper,
      CartAnalyticsOperation defaultOperation,
      OrderEntryToRemoveFromCartEvent orderEntryToRemoveFromCartEvent,
      ProductToAddToWishlistEvent productToAddToWishlistEvent) {
    return new CartAnalyticsSenderImpl(analyticsTracker, orderItemMapper, vouchersToCouponMapper, cartToAddPaymentInfoEventMapper, defaultOperation, orderEntryToRemoveFromCartEvent, productToAddToWishlistEvent);
  }
}

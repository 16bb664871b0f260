/*
 * Creates OrderEntryToRemoveFromCartEvent objects for Dagger from a single provider of
 * OrderEntryToAnalyticsItemMapper. The object it creates is one of the inputs
 * CartAnalyticsSenderImpl_Factory asks for.
 */
package com.dranotix.android.shopping_bag_domain.analytics;

import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEntryToRemoveFromCartEvent_Factory implements Factory<OrderEntryToRemoveFromCartEvent> {
  private final Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider;

  public OrderEntryToRemoveFromCartEvent_Factory(
      Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider) {
    this.orderEntryToAnalyticsItemMapperProvider = orderEntryToAnalyticsItemMapperProvider;
  }

  @Override
  public OrderEntryToRemoveFromCartEvent get() {
    // The provider is read on every call, and newInstance always constructs a new converter, so
    // this factory never reuses an instance.
    return newInstance(orderEntryToAnalyticsItemMapperProvider.get());
  }

  public static OrderEntryToRemoveFromCartEvent_Factory create(
      Provider<OrderEntryToAnalyticsItemMapper> orderEntryToAnalyticsItemMapperProvider) {
    return new OrderEntryToRemoveFromCartEvent_Factory(orderEntryToAnalyticsItemMapperProvider);
  }

  public static OrderEntryToRemoveFromCartEvent newInstance(
      OrderEntryToAnalyticsItemMapper orderEntryToAnalyticsItemMapper) {
    return new OrderEntryToRemoveFromCartEvent(orderEntryToAnalyticsItemMapper);
  }
}

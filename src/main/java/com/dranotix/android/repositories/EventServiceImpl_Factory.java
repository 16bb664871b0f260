/*
 * A Dagger Factory for EventServiceImpl whose only dependency is an Android Context. get() takes a
 * Context from the provider on each call and builds a new service through newInstance, and create
 * wraps a provider.
 */
package com.dranotix.android.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventServiceImpl_Factory implements Factory<EventServiceImpl> {
  private final Provider<Context> contextProvider;

  public EventServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static EventServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new EventServiceImpl_Factory(contextProvider);
  }

  public static EventServiceImpl newInstance(Context context) {
    return new EventServiceImpl(context);
  }
}

/*
 * A Dagger Factory for EventUniversalRepositoryImpl, which takes no dependencies, so get() builds
 * a new instance each time with no providers involved.
 */
package com.dranotix.android.repositories;

import dagger.internal.Factory;

public final class EventUniversalRepositoryImpl_Factory implements Factory<EventUniversalRepositoryImpl> {
  @Override
  public EventUniversalRepositoryImpl get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory held in InstanceHolder, which the JVM initialises lazily on
   * first access.
   */
  public static EventUniversalRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventUniversalRepositoryImpl newInstance() {
    return new EventUniversalRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final EventUniversalRepositoryImpl_Factory INSTANCE = new EventUniversalRepositoryImpl_Factory();
  }
}

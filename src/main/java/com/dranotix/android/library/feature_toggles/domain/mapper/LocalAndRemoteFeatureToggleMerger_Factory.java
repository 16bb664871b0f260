/*
 * Produces LocalAndRemoteFeatureToggleMerger objects, which need no dependencies. create hands
 * back one shared factory object, while get still makes a new merger on each call.
 */
package com.dranotix.android.library.feature_toggles.domain.mapper;

import dagger.internal.Factory;

public final class LocalAndRemoteFeatureToggleMerger_Factory implements Factory<LocalAndRemoteFeatureToggleMerger> {
  @Override
  public LocalAndRemoteFeatureToggleMerger get() {
    return newInstance();
  }

  public static LocalAndRemoteFeatureToggleMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalAndRemoteFeatureToggleMerger newInstance() {
    return new LocalAndRemoteFeatureToggleMerger();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE lazily and thread-safely on the first create call.
   */
  private static final class InstanceHolder {
    private static final LocalAndRemoteFeatureToggleMerger_Factory INSTANCE = new LocalAndRemoteFeatureToggleMerger_Factory();
  }
}

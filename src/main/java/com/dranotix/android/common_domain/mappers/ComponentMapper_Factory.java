/*
 * Builds ComponentMapper objects for dagger.internal.Factory; the mapper takes no constructor
 * arguments.
 */
package com.dranotix.android.common_domain.mappers;

import dagger.internal.Factory;

public final class ComponentMapper_Factory implements Factory<ComponentMapper> {
  @Override
  public ComponentMapper get() {
    return newInstance();
  }

  public static ComponentMapper_Factory create() {
    // A single factory instance, created lazily in InstanceHolder, serves every create() call.
    return InstanceHolder.INSTANCE;
  }

  public static ComponentMapper newInstance() {
    return new ComponentMapper();
  }

  private static final class InstanceHolder {
    private static final ComponentMapper_Factory INSTANCE = new ComponentMapper_Factory();
  }
}

/*
 * Builds ColorViewStateMapper objects, which take no dependencies. create returns one shared
 * factory that InstanceHolder creates on first use, while each get() or newInstance call still
 * constructs a new mapper.
 */
package com.dranotix.android.common_presentation.mappers.product.color;

import dagger.internal.Factory;

public final class ColorViewStateMapper_Factory implements Factory<ColorViewStateMapper> {
  @Override
  public ColorViewStateMapper get() {
    return newInstance();
  }

  public static ColorViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorViewStateMapper newInstance() {
    return new ColorViewStateMapper();
  }

  private static final class InstanceHolder {
    private static final ColorViewStateMapper_Factory INSTANCE = new ColorViewStateMapper_Factory();
  }
}

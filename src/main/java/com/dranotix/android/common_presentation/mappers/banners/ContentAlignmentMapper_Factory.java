/*
 * Provides ContentAlignmentMapper, which takes no constructor arguments. One shared factory lives
 * in InstanceHolder and is created on the first create() call, while each get() constructs a new
 * mapper.
 */
package com.dranotix.android.common_presentation.mappers.banners;

import dagger.internal.Factory;

public final class ContentAlignmentMapper_Factory implements Factory<ContentAlignmentMapper> {
  @Override
  public ContentAlignmentMapper get() {
    return newInstance();
  }

  public static ContentAlignmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentAlignmentMapper newInstance() {
    return new ContentAlignmentMapper();
  }

  private static final class InstanceHolder {
    private static final ContentAlignmentMapper_Factory INSTANCE = new ContentAlignmentMapper_Factory();
  }
}

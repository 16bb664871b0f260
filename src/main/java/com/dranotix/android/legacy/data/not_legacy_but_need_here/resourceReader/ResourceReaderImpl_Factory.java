/*
 * Dagger factory that supplies a ResourceReaderImpl built from a Resources provider.
 */
package com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceReaderImpl_Factory implements Factory<ResourceReaderImpl> {
  private final Provider<Resources> resourcesProvider;

  public ResourceReaderImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourceReaderImpl get() {
    // The provider is asked for Resources on each get() call, and each call returns a new
    // ResourceReaderImpl.
    return newInstance(resourcesProvider.get());
  }

  public static ResourceReaderImpl_Factory create(Provider<Resources> resourcesProvider) {
    return new ResourceReaderImpl_Factory(resourcesProvider);
  }

  // Builds straight from a given Resources, with no provider involved.
  public static ResourceReaderImpl newInstance(Resources resources) {
    return new ResourceReaderImpl(resources);
  }
}

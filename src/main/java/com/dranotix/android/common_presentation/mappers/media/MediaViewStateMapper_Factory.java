/*
 * Builds MediaViewStateMapper objects for Dagger, each given a base URL string taken from a
 * provider.
 */
package com.dranotix.android.common_presentation.mappers.media;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaViewStateMapper_Factory implements Factory<MediaViewStateMapper> {
  private final Provider<String> baseUrlProvider;

  public MediaViewStateMapper_Factory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public MediaViewStateMapper get() {
    // The string is read from the provider on every get call, so each new mapper receives whatever
    // value the provider yields at that moment.
    return newInstance(baseUrlProvider.get());
  }

  public static MediaViewStateMapper_Factory create(Provider<String> baseUrlProvider) {
    return new MediaViewStateMapper_Factory(baseUrlProvider);
  }

  public static MediaViewStateMapper newInstance(String baseUrl) {
    return new MediaViewStateMapper(baseUrl);
  }
}

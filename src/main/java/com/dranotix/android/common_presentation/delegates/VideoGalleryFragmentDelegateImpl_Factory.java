/*
 * Builds VideoGalleryFragmentDelegateImpl objects for dependency injection from a Context
 * supplier; get asks the supplier for a Context on each call and hands it to newInstance.
 */
package com.dranotix.android.common_presentation.delegates;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoGalleryFragmentDelegateImpl_Factory implements Factory<VideoGalleryFragmentDelegateImpl> {
    private final Provider<Context> contextProvider;

    public VideoGalleryFragmentDelegateImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public VideoGalleryFragmentDelegateImpl get() {
        // Nothing is cached, so every call yields a new delegate built on whatever Context the
        // supplier returns at that moment.
        return newInstance(contextProvider.get());
    }

    public static VideoGalleryFragmentDelegateImpl_Factory create(Provider<Context> contextProvider) {
        return new VideoGalleryFragmentDelegateImpl_Factory(contextProvider);
    }

    public static VideoGalleryFragmentDelegateImpl newInstance(Context context) {
        return new VideoGalleryFragmentDelegateImpl(context);
    }
}

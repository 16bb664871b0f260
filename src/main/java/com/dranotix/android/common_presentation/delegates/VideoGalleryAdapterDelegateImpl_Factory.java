/*
 * Builds VideoGalleryAdapterDelegateImpl objects for dependency injection from a Context supplier;
 * get asks the supplier for a Context on each call and hands it to newInstance.
 */
package com.dranotix.android.common_presentation.delegates;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoGalleryAdapterDelegateImpl_Factory implements Factory<VideoGalleryAdapterDelegateImpl> {
    private final Provider<Context> contextProvider;

    public VideoGalleryAdapterDelegateImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public VideoGalleryAdapterDelegateImpl get() {
        // No instance is cached here, so every call yields a new delegate built on whatever
        // Context the supplier returns at that moment.
        return newInstance(contextProvider.get());
    }

    public static VideoGalleryAdapterDelegateImpl_Factory create(Provider<Context> contextProvider) {
        return new VideoGalleryAdapterDelegateImpl_Factory(contextProvider);
    }

    public static VideoGalleryAdapterDelegateImpl newInstance(Context context) {
        return new VideoGalleryAdapterDelegateImpl(context);
    }
}

/*
 * Builds StaticBrandViewModel instances, reading the RootNavigator from its provider on each
 * get(), so every call yields a new view model.
 */
package com.dranotix.android.packeges.static_page.brand.ui;

import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("MissingSuperCall")
public final class StaticBrandViewModel_Factory implements Factory<StaticBrandViewModel> {
    private final Provider<RootNavigator> rootNavigatorProvider;

    public StaticBrandViewModel_Factory(Provider<RootNavigator> rootNavigatorProvider) {
        this.rootNavigatorProvider = rootNavigatorProvider;
    }

    @Override
    public StaticBrandViewModel get() {
        return newInstance(rootNavigatorProvider.get());
    }

    /**
     * Only wraps the provider; nothing is fetched until get() is called.
     */
    public static StaticBrandViewModel_Factory create(Provider<RootNavigator> rootNavigatorProvider) {
        return new StaticBrandViewModel_Factory(rootNavigatorProvider);
    }

    /**
     * Skips the provider, for callers that already hold a RootNavigator.
     */
    public static StaticBrandViewModel newInstance(RootNavigator rootNavigator) {
        return new StaticBrandViewModel(rootNavigator);
    }
}

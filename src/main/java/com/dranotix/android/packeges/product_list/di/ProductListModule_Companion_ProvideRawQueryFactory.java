/*
 * Derives the raw query string from the argument bundle. It reads the bundle on each get and
 * passes the module's result through with no null check.
 */
package com.dranotix.android.packeges.product_list.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListModule_Companion_ProvideRawQueryFactory implements Factory<String> {
    private final Provider<Bundle> argsProvider;

    @Override // javax.inject.Provider
    public String get() {
        // Called on every get, and the provideQuery factory triggers it once per query it builds.
        return provideRawQuery(this.argsProvider.get());
    }

    public ProductListModule_Companion_ProvideRawQueryFactory(Provider<Bundle> provider) {
        this.argsProvider = provider;
    }

    public static ProductListModule_Companion_ProvideRawQueryFactory create(Provider<Bundle> provider) {
        return new ProductListModule_Companion_ProvideRawQueryFactory(provider);
    }

    public static String provideRawQuery(Bundle bundle) {
        // Not wrapped in a null check, so whatever provideRawQuery returns, null included, reaches
        // the caller.
        return ProductListModule.Companion.provideRawQuery(bundle);
    }
}

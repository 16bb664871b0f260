/*
 * Derives the request query string from the argument bundle. Each get reads the bundle and returns
 * the module's result unchecked.
 */
package com.dranotix.android.packeges.product_list.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListModule_Companion_ProvideRequestQueryFactory implements Factory<String> {
    private final Provider<Bundle> argsProvider;

    @Override // javax.inject.Provider
    public String get() {
        // Called on every get; the provideQuery factory invokes it once for each query it builds.
        return provideRequestQuery(this.argsProvider.get());
    }

    public ProductListModule_Companion_ProvideRequestQueryFactory(Provider<Bundle> provider) {
        this.argsProvider = provider;
    }

    public static ProductListModule_Companion_ProvideRequestQueryFactory create(Provider<Bundle> provider) {
        return new ProductListModule_Companion_ProvideRequestQueryFactory(provider);
    }

    public static String provideRequestQuery(Bundle bundle) {
        // Has no null check here, unlike provideQuery, so a null from the module passes straight
        // through to consumers.
        return ProductListModule.Companion.provideRequestQuery(bundle);
    }
}

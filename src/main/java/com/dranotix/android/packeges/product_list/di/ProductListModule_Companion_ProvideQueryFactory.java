/*
 * Supplies the product list's query string. On each get it reads the bundle, the raw query and the
 * request query from its three providers and hands them to
 * ProductListModule.Companion.provideQuery. A null result is rejected with an exception.
 */
package com.dranotix.android.packeges.product_list.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListModule_Companion_ProvideQueryFactory implements Factory<String> {
    private final Provider<Bundle> argsProvider;
    private final Provider<String> rawQueryProvider;
    private final Provider<String> requestQueryProvider;

    @Override // javax.inject.Provider
    public String get() {
        // All three providers are called again on every get. In DaggerProductsComponent the raw
        // and request providers derive their values from that same bundle.
        return provideQuery(this.argsProvider.get(), this.rawQueryProvider.get(), this.requestQueryProvider.get());
    }

    public ProductListModule_Companion_ProvideQueryFactory(Provider<Bundle> argsProvider, Provider<String> rawQueryProvider, Provider<String> requestQueryProvider) {
        this.argsProvider = argsProvider;
        this.rawQueryProvider = rawQueryProvider;
        this.requestQueryProvider = requestQueryProvider;
    }

    public static ProductListModule_Companion_ProvideQueryFactory create(Provider<Bundle> argsProvider, Provider<String> rawQueryProvider, Provider<String> requestQueryProvider) {
        return new ProductListModule_Companion_ProvideQueryFactory(argsProvider, rawQueryProvider, requestQueryProvider);
    }

    public static String provideQuery(Bundle bundle, String rawQuery, String requestQuery) {
        // checkNotNullFromProvides throws on a null result, so callers never get a null query.
        // This differs from the raw and request factories, which pass their results through
        // unchecked.
        return Preconditions.checkNotNullFromProvides(ProductListModule.Companion.provideQuery(bundle, rawQuery, requestQuery));
    }
}

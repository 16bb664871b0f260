/*
 * Supplies the product code String for the product details graph by taking a
 * ProductDetailsFragment from its provider and passing it to the companion's getProductCode; a
 * null result is rejected before it reaches any consumer.
 */
package com.dranotix.android.feature.product.details.presentation.di;

import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailsModule_Companion_GetProductCodeFactory implements Factory<String> {
  private final Provider<ProductDetailsFragment> fragmentProvider;

  public ProductDetailsModule_Companion_GetProductCodeFactory(
      Provider<ProductDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Each call asks the provider for the fragment again and re-derives the code, since this
    // factory caches nothing.
    return getProductCode(fragmentProvider.get());
  }

  public static ProductDetailsModule_Companion_GetProductCodeFactory create(
      Provider<ProductDetailsFragment> fragmentProvider) {
    return new ProductDetailsModule_Companion_GetProductCodeFactory(fragmentProvider);
  }

  public static String getProductCode(ProductDetailsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(ProductDetailsModule.Companion.getProductCode(fragment));
  }
}

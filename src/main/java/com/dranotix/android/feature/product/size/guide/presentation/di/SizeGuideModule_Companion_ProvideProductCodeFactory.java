/*
 * Supplies the product code String for the size guide screen by handing the fragment from its
 * provider to SizeGuideModule.Companion.provideProductCode; each get() repeats that call with
 * nothing cached.
 */
package com.dranotix.android.feature.product.size.guide.presentation.di;

import com.dranotix.android.feature.product.size.guide.presentation.SizeGuideBottomSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SizeGuideModule_Companion_ProvideProductCodeFactory implements Factory<String> {
  private final Provider<SizeGuideBottomSheetFragment> fragmentProvider;

  public SizeGuideModule_Companion_ProvideProductCodeFactory(
      Provider<SizeGuideBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideProductCode(fragmentProvider.get());
  }

  public static SizeGuideModule_Companion_ProvideProductCodeFactory create(
      Provider<SizeGuideBottomSheetFragment> fragmentProvider) {
    return new SizeGuideModule_Companion_ProvideProductCodeFactory(fragmentProvider);
  }

  /**
   * A null product code from the module throws at once through checkNotNullFromProvides, so
   * SizeGuideViewModel never receives null from this factory.
   */
  public static String provideProductCode(SizeGuideBottomSheetFragment fragment) {
    return Preconditions.checkNotNullFromProvides(SizeGuideModule.Companion.provideProductCode(fragment));
  }
}

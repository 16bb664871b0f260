/*
 * Supplies GetSortedComponentsUseCase from BannerModule.Companion with no dependencies; each get()
 * calls the module method again rather than keeping the result.
 */
package com.dranotix.android.common_presentation.di.common;

import com.dranotix.android.common_domain.usecases.GetSortedComponentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerModule_Companion_ProvideGetSortedComponentsUseCaseFactory implements Factory<GetSortedComponentsUseCase> {
  @Override
  public GetSortedComponentsUseCase get() {
    return provideGetSortedComponentsUseCase();
  }

  public static BannerModule_Companion_ProvideGetSortedComponentsUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSortedComponentsUseCase provideGetSortedComponentsUseCase() {
    return Preconditions.checkNotNullFromProvides(BannerModule.Companion.provideGetSortedComponentsUseCase());
  }

  /**
   * INSTANCE is built when InstanceHolder is first loaded, on the first create() call, and the JVM
   * runs that initialisation once even across threads.
   */
  private static final class InstanceHolder {
    private static final BannerModule_Companion_ProvideGetSortedComponentsUseCaseFactory INSTANCE = new BannerModule_Companion_ProvideGetSortedComponentsUseCaseFactory();
  }
}

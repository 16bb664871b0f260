/*
 * Produces a GetAndroidIdUseCase from an Android Context, which is pulled from contextProvider on
 * each get() and passed to CommonModule.Companion.provideGetAndroidIdUseCase.
 */
package com.dranotix.android.common_presentation.di.common;

import android.content.Context;

import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_Companion_ProvideGetAndroidIdUseCaseFactory implements Factory<GetAndroidIdUseCase> {
  private final Provider<Context> contextProvider;

  public CommonModule_Companion_ProvideGetAndroidIdUseCaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetAndroidIdUseCase get() {
    return provideGetAndroidIdUseCase(contextProvider.get());
  }

  public static CommonModule_Companion_ProvideGetAndroidIdUseCaseFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_Companion_ProvideGetAndroidIdUseCaseFactory(contextProvider);
  }

  /**
   * Static entry point that can be called without a factory object when a Context is already at
   * hand; a null result from the module fails with a NullPointerException.
   */
  public static GetAndroidIdUseCase provideGetAndroidIdUseCase(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideGetAndroidIdUseCase(context));
  }
}

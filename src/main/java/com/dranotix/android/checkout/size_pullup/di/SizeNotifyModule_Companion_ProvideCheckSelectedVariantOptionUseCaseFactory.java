/*
 * Supplies a CheckSelectedVariantOptionUseCase to Dagger by calling the provider method on the
 * SizeNotifyModule companion. That method takes no dependencies, so one shared factory instance
 * serves every create call.
 */
package com.dranotix.android.checkout.size_pullup.di;

import com.dranotix.android.cart_common_domain.useCases.CheckSelectedVariantOptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SizeNotifyModule_Companion_ProvideCheckSelectedVariantOptionUseCaseFactory implements Factory<CheckSelectedVariantOptionUseCase> {
  @Override
  public CheckSelectedVariantOptionUseCase get() {
    // Each get call invokes the module method again, so whether instances are shared depends on
    // what that method returns.
    return provideCheckSelectedVariantOptionUseCase();
  }

  public static SizeNotifyModule_Companion_ProvideCheckSelectedVariantOptionUseCaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CheckSelectedVariantOptionUseCase provideCheckSelectedVariantOptionUseCase() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(SizeNotifyModule.Companion.provideCheckSelectedVariantOptionUseCase());
  }

  /**
   * The holder class is not initialized until create first reads INSTANCE, so the singleton is
   * built lazily without locking.
   */
  private static final class InstanceHolder {
    private static final SizeNotifyModule_Companion_ProvideCheckSelectedVariantOptionUseCaseFactory INSTANCE = new SizeNotifyModule_Companion_ProvideCheckSelectedVariantOptionUseCaseFactory();
  }
}

/*
 * Supplies CheckProductInCartUseCase from SizeNotifyModule.Companion. create always returns one
 * shared factory held in a lazily initialized holder class. Both get and the static method ask the
 * module for a use case on every call and throw if it returns null.
 */
package com.dranotix.android.checkout.size_pullup.di;

import com.dranotix.android.cart_common_domain.useCases.CheckProductInCartUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SizeNotifyModule_Companion_ProvideCheckProductInCartUseCaseFactory implements Factory<CheckProductInCartUseCase> {
  @Override
  public CheckProductInCartUseCase get() {
    return provideCheckProductInCartUseCase();
  }

  public static SizeNotifyModule_Companion_ProvideCheckProductInCartUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckProductInCartUseCase provideCheckProductInCartUseCase() {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SizeNotifyModule.Companion.provideCheckProductInCartUseCase());
  }

  // The holder class is loaded, and INSTANCE built, only on the first create call. The JVM's
  // class-initialization rules make concurrent first calls see the same instance.
  private static final class InstanceHolder {
    private static final SizeNotifyModule_Companion_ProvideCheckProductInCartUseCaseFactory INSTANCE = new SizeNotifyModule_Companion_ProvideCheckProductInCartUseCaseFactory();
  }
}

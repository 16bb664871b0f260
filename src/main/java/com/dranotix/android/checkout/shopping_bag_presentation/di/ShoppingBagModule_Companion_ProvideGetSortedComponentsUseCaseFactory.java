/*
 * Supplies GetSortedComponentsUseCase for Dagger from the companion's
 * provideGetSortedComponentsUseCase, which needs no inputs. Because the factory holds no state,
 * create() always returns one shared instance. Each get() still runs the module method again.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.di;

import com.dranotix.android.common_domain.usecases.GetSortedComponentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingBagModule_Companion_ProvideGetSortedComponentsUseCaseFactory implements Factory<GetSortedComponentsUseCase> {
  @Override
  public GetSortedComponentsUseCase get() {
    return provideGetSortedComponentsUseCase();
  }

  public static ShoppingBagModule_Companion_ProvideGetSortedComponentsUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSortedComponentsUseCase provideGetSortedComponentsUseCase() {
    // Throws NullPointerException if the module method returns null, so any use case this method
    // returns is non-null.
    return Preconditions.checkNotNullFromProvides(ShoppingBagModule.Companion.provideGetSortedComponentsUseCase());
  }

  /**
   * Loaded by the JVM only when create() first touches INSTANCE, so the stateless factory is built
   * once and on demand.
   */
  private static final class InstanceHolder {
    private static final ShoppingBagModule_Companion_ProvideGetSortedComponentsUseCaseFactory INSTANCE = new ShoppingBagModule_Companion_ProvideGetSortedComponentsUseCaseFactory();
  }
}

/*
 * Supplies AlgoliaBrandToBrandUiEntityMapper, which has a no-argument constructor, through one
 * stateless factory shared via a lazily initialised holder.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AlgoliaBrandToBrandUiEntityMapper_Factory implements Factory<AlgoliaBrandToBrandUiEntityMapper> {
  @Override
  public AlgoliaBrandToBrandUiEntityMapper get() {
    // Returns a new mapper on every call; only the factory is shared. The segment mapper factory
    // can receive brand mappers from a provider of this kind.
    return newInstance();
  }

  public static AlgoliaBrandToBrandUiEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlgoliaBrandToBrandUiEntityMapper newInstance() {
    return new AlgoliaBrandToBrandUiEntityMapper();
  }

  private static final class InstanceHolder {
    private static final AlgoliaBrandToBrandUiEntityMapper_Factory INSTANCE = new AlgoliaBrandToBrandUiEntityMapper_Factory();
  }
}

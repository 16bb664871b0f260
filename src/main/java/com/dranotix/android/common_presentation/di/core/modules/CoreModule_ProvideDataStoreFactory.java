/*
 * Supplies the preferences DataStore returned by CoreModule.provideDataStore through a Dagger
 * Factory; whatever the module yields on each call is passed on, and null is rejected with a
 * NullPointerException.
 */
package com.dranotix.android.common_presentation.di.core.modules;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final CoreModule module;

  public CoreModule_ProvideDataStoreFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(module);
  }

  public static CoreModule_ProvideDataStoreFactory create(CoreModule module) {
    return new CoreModule_ProvideDataStoreFactory(module);
  }

  /**
   * The static form lets a component fetch the DataStore without allocating a factory object, as
   * DaggerCoreComponent.getDataStore does.
   */
  public static DataStore<Preferences> provideDataStore(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore());
  }
}

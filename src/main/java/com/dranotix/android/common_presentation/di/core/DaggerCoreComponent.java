/*
 * Builds the core dependency graph around one CoreModule. Callers get a builder from factory(),
 * pass the module to create(), and then read Context, Application, Resources, Gson, the
 * preferences DataStore and the base URL from the returned component. Each getter forwards to a
 * static provide method on the matching module factory class. The component keeps no cache of its
 * own, so repeated calls return whatever the module hands back at that moment.
 */
package com.dranotix.android.common_presentation.di.core;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.google.gson.Gson;
import com.dranotix.android.common_presentation.di.core.modules.CoreModule;
import com.dranotix.android.common_presentation.di.core.modules.CoreModule_ProvideAppFactory;
import com.dranotix.android.common_presentation.di.core.modules.CoreModule_ProvideBaseUrlFactory;
import com.dranotix.android.common_presentation.di.core.modules.CoreModule_ProvideContextFactory;
import com.dranotix.android.common_presentation.di.core.modules.CoreModule_ProvideDataStoreFactory;
import com.dranotix.android.common_presentation.di.core.modules.CoreModule_ProvideResourcesFactory;
import com.dranotix.android.common_presentation.di.core.modules.GsonModule_ProvideGsonFactory;

import dagger.internal.Preconditions;

public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  /**
   * Each call returns a new Factory, but the Factory holds no state, so any instance behaves the
   * same.
   */
  public static CoreComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CoreComponent.Factory {
    @Override
    public CoreComponent create(CoreModule coreModule) {
      // Rejects a null module up front with a NullPointerException, because every getter below
      // except getGson dereferences it.
      Preconditions.checkNotNull(coreModule);
      return new CoreComponentImpl(coreModule);
    }
  }

  private static final class CoreComponentImpl implements CoreComponent {
    private final CoreModule coreModule;

    private final CoreComponentImpl coreComponentImpl = this;

    private CoreComponentImpl(CoreModule coreModuleParam) {
      this.coreModule = coreModuleParam;
    }

    @Override
    public Context getContext() {
      return CoreModule_ProvideContextFactory.provideContext(coreModule);
    }

    @Override
    public Application getApp() {
      return CoreModule_ProvideAppFactory.provideApp(coreModule);
    }

    @Override
    public Resources getResources() {
      // Resources come from the module's Context, which is fetched again here on each call rather
      // than reused from an earlier getContext result.
      return CoreModule_ProvideResourcesFactory.provideResources(coreModule,
          CoreModule_ProvideContextFactory.provideContext(coreModule));
    }

    @Override
    public Gson getGson() {
      return GsonModule_ProvideGsonFactory.provideGson();
    }

    @Override
    public DataStore<Preferences> getDataStore() {
      return CoreModule_ProvideDataStoreFactory.provideDataStore(coreModule);
    }

    @Override
    public String getBaseUrl() {
      return CoreModule_ProvideBaseUrlFactory.provideBaseUrl(coreModule);
    }
  }
}

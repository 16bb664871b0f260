/*
 * Builds the splash-media object graph on top of a CommonComponent and uses it to inject
 * SplashMediaActivity. The factory null-checks the parent component, and the constructor wires the
 * provider chain once, with the interactor factory feeding the SplashMediaViewModel factory. On
 * each inject call, the three base delegates are read from the CommonComponent. A new
 * CoreViewModelFactory is then built around a one-entry map from SplashMediaViewModel's class to
 * that provider.
 */
package com.dranotix.android.packeges.splashMedia.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.packeges.splashMedia.SplashMediaActivity;
import com.dranotix.android.packeges.splashMedia.SplashMediaActivity_MembersInjector;
import com.dranotix.android.packeges.splashMedia.data.interactors.SplashMediaInteractorImpl_Factory;
import com.dranotix.android.packeges.splashMedia.ui.SplashMediaViewModel;
import com.dranotix.android.packeges.splashMedia.ui.SplashMediaViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerSplashMediaComponent {
  private DaggerSplashMediaComponent() {
  }

  public static SplashMediaComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SplashMediaComponent.Factory {
    @Override
    public SplashMediaComponent create(CommonComponent commonComponent) {
      Preconditions.checkNotNull(commonComponent);
      return new SplashMediaComponentImpl(commonComponent);
    }
  }

  private static final class SplashMediaComponentImpl implements SplashMediaComponent {
    private final CommonComponent commonComponent;

    private final SplashMediaComponentImpl splashMediaComponentImpl = this;

    private Provider<SplashMediaViewModel> splashMediaViewModelProvider;

    private SplashMediaComponentImpl(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;

      initialize(commonComponent);
    }

    /**
     * The raw Provider cast lets a Provider<SplashMediaViewModel> stand in as a
     * Provider<BaseViewModel>; the map holds only this key, so a lookup for any other view-model
     * class finds no entry.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(SplashMediaViewModel.class, (Provider) splashMediaViewModelProvider);
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // Called on every injection, so each injected activity gets its own CoreViewModelFactory,
      // while all of them share the same view-model provider.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    private void initialize(final CommonComponent commonComponent) {
      // The interactor factory is the shared singleton, and the view-model factory asks it for a
      // new interactor each time a view model is built.
      this.splashMediaViewModelProvider = SplashMediaViewModel_Factory.create((Provider) SplashMediaInteractorImpl_Factory.create());
    }

    @Override
    public void inject(SplashMediaActivity target) {
      injectSplashMediaActivity(target);
    }

    private SplashMediaActivity injectSplashMediaActivity(SplashMediaActivity instance) {
      // Each getter result passes through checkNotNullFromComponent, so a null from the parent
      // component fails injection at once instead of leaving a null delegate in the activity.
      BaseActivity_MembersInjector.injectBaseActivityDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseActivityDelegate()));
      BaseActivity_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      SplashMediaActivity_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }
  }
}

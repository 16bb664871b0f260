/*
 * Assembles the notify-me feature's object graph on top of a CommonComponent. Providers that read
 * the navigator, resource reader and product notification repository from the parent feed a
 * use-case factory, and together these feed a NotifyMeViewModel factory. Injecting a
 * NotifyMeSheetFragment sets only its CoreViewModelFactory, whose map holds only
 * NotifyMeViewModel. Unlike the maintenance component, no base-fragment fields are set here. The
 * component also exposes the AddProductInterestByEmailUseCase directly, building a new one from
 * the parent's repository on each request.
 */
package com.dranotix.android.feature.notify.me.presentation.di;

import androidx.lifecycle.ViewModel;

import com.dranotix.android.common_domain.repositories.ProductNotificationRepository;
import com.dranotix.android.common_domain.usecases.AddProductInterestByEmailUseCase;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeSheetFragment;
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeSheetFragment_MembersInjector;
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeViewModel;
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeViewModel_Factory;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNotifyMeComponent {
  private DaggerNotifyMeComponent() {
  }

  public static NotifyMeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements NotifyMeComponent.Factory {
    @Override
    public NotifyMeComponent create(CommonComponent commonComponent) {
      // Rejects a null parent with a NullPointerException before any provider can capture it.
      Preconditions.checkNotNull(commonComponent);
      return new NotifyMeComponentImpl(commonComponent);
    }
  }

  private static final class NotifyMeComponentImpl implements NotifyMeComponent {
    private final CommonComponent commonComponent;

    private final NotifyMeComponentImpl notifyMeComponentImpl = this;

    /**
     * The provider fields are assigned once in initialize and are read later by
     * coreViewModelFactory and inject.
     */
    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<ResourceReader> getResourceReaderProvider;

    private Provider<ProductNotificationRepository> getProductNotificationRepositoryProvider;

    private Provider<AddProductInterestByEmailUseCase> provideAddProductInterestByEmailUseCaseProvider;

    private Provider<NotifyMeViewModel> notifyMeViewModelProvider;

    private NotifyMeComponentImpl(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;


      // Must finish before inject, since coreViewModelFactory reads notifyMeViewModelProvider and
      // would otherwise store a null provider.
      initialize(commonComponent);

    }

    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // Single immutable entry. The raw cast lets a Provider<NotifyMeViewModel> stand where the
      // map expects Provider<BaseViewModel>, which invariant Java generics would otherwise reject.
      return Collections.<Class<? extends ViewModel>, Provider<BaseViewModel>>singletonMap(NotifyMeViewModel.class, ((Provider) notifyMeViewModelProvider));
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // Each injection gets its own CoreViewModelFactory instance, all backed by the one view
      // model provider of this component.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Order matters: the repository provider must exist before the use-case factory that wraps it,
     * and all three inputs before the view model factory. The view model factory takes them as
     * navigator, resource reader, use case.
     */
    private void initialize(final CommonComponent commonComponent) {
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponent);
      this.getResourceReaderProvider = new GetResourceReaderProvider(commonComponent);
      this.getProductNotificationRepositoryProvider = new GetProductNotificationRepositoryProvider(commonComponent);
      this.provideAddProductInterestByEmailUseCaseProvider = NotifyMeModule_Companion_ProvideAddProductInterestByEmailUseCaseFactory.create(getProductNotificationRepositoryProvider);
      this.notifyMeViewModelProvider = NotifyMeViewModel_Factory.create(getRootNavigatorProvider, getResourceReaderProvider, provideAddProductInterestByEmailUseCaseProvider);
    }

    @Override
    public void inject(NotifyMeSheetFragment notifyMeSheetFragment) {
      injectNotifyMeSheetFragment(notifyMeSheetFragment);
    }

    @Override
    public AddProductInterestByEmailUseCase getAddProductInterestByEmailUseCase() {
      // Bypasses the stored providers and calls the module's static method directly. Every call
      // yields a fresh use case, and a null repository from the parent throws.
      return NotifyMeModule_Companion_ProvideAddProductInterestByEmailUseCaseFactory.provideAddProductInterestByEmailUseCase(Preconditions.checkNotNullFromComponent(commonComponent.getProductNotificationRepository()));
    }

    private NotifyMeSheetFragment injectNotifyMeSheetFragment(NotifyMeSheetFragment instance) {
      // Only the view model factory is injected into the sheet fragment. No navigator or delegates
      // are set on it by this component.
      NotifyMeSheetFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    private static final class GetProductNotificationRepositoryProvider implements Provider<ProductNotificationRepository> {
      private final CommonComponent commonComponent;

      GetProductNotificationRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductNotificationRepository get() {
        // The repository is read from the parent on every get(), and a null result throws.
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductNotificationRepository());
      }
    }

    private static final class GetResourceReaderProvider implements Provider<ResourceReader> {
      private final CommonComponent commonComponent;

      GetResourceReaderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ResourceReader get() {
        // Same pattern for the resource reader: a fresh parent lookup per call, with null
        // rejected.
        return Preconditions.checkNotNullFromComponent(commonComponent.getResourceReader());
      }
    }

    private static final class GetRootNavigatorProvider implements Provider<RootNavigator> {
      private final CommonComponent commonComponent;

      GetRootNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public RootNavigator get() {
        // Same pattern for the navigator, looked up from the parent on each call.
        return Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator());
      }
    }
  }
}

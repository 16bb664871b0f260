/*
 * Builds the object graph for the two guest-checkout bottom sheets, drawing shared services from a
 * CommonComponent. The static factory() hands out a Factory whose create null-checks both
 * components and constructs GuestComponentImpl. Its constructor runs initialize once to chain
 * Provider objects. Repository providers feed the interactor factory, which with resources and the
 * navigator feeds the email view-model factory. Context flows through the data store, the toggle
 * repository and the toggle API into the feature-check use case that the choices view model needs.
 * Each inject call then sets the two base delegates and a new CoreViewModelFactory on the
 * fragment.
 */
package com.dranotix.android.checkout.guest.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.checkout.checkout.di.CheckoutComponent;
import com.dranotix.android.checkout.guest.interactors.GuestChoicesCheckoutInteractor;
import com.dranotix.android.checkout.guest.interactors.GuestChoicesCheckoutInteractor_Factory;
import com.dranotix.android.checkout.guest.ui.GuestChoicesCheckoutBottomSheetFragment;
import com.dranotix.android.checkout.guest.ui.GuestChoicesCheckoutBottomSheetFragment_MembersInjector;
import com.dranotix.android.checkout.guest.ui.GuestChoicesCheckoutViewModel;
import com.dranotix.android.checkout.guest.ui.GuestChoicesCheckoutViewModel_Factory;
import com.dranotix.android.checkout.guest.ui.GuestEmailCheckoutBottomSheetFragment;
import com.dranotix.android.checkout.guest.ui.GuestEmailCheckoutBottomSheetFragment_MembersInjector;
import com.dranotix.android.checkout.guest.ui.GuestEmailCheckoutViewModel;
import com.dranotix.android.checkout.guest.ui.GuestEmailCheckoutViewModel_Factory;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl_Factory;
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule_Companion_ProvideDataStoreFactory;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl_Factory;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase_Factory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerGuestComponent {
  /**
   * Private, so a component can only be obtained through factory().
   */
  private DaggerGuestComponent() {
  }

  /**
   * Returns a new stateless Factory on each call, and every create on it builds an independent
   * graph with its own provider chain.
   */
  public static GuestComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements GuestComponent.Factory {
    @Override
    public GuestComponent create(CommonComponent commonComponent, CheckoutComponent component) {
      // Both checks throw at creation when an argument is null, so a missing parent component
      // fails here rather than at the first lookup inside an inject call.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(component);
      return new GuestComponentImpl(commonComponent, component);
    }
  }

  /**
   * Holds the provider chain and implements the two inject methods, which are the only public
   * operations. All provider fields are set once, in the constructor, before any inject call can
   * reach them.
   */
  private static final class GuestComponentImpl implements GuestComponent {
    private final GuestComponentImpl guestComponentImpl = this;

    /**
     * Kept as a field, not just passed to initialize, because both inject paths read the
     * base-screen and analytics delegates from it on every call.
     */
    private final CommonComponent commonComponent;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<GuestChoicesCheckoutInteractor> guestChoicesCheckoutInteractorProvider;

    private Provider<Resources> getResourcesProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<GuestEmailCheckoutViewModel> guestEmailCheckoutViewModelProvider;

    private Provider<Context> getContextProvider;

    private Provider<DataStoreProvider> provideDataStoreProvider;

    private Provider<FeatureTogglesRepositoryImpl> featureTogglesRepositoryImplProvider;

    private Provider<FeatureTogglesApiImpl> featureTogglesApiImplProvider;

    private Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledUseCaseProvider;

    private Provider<GuestChoicesCheckoutViewModel> guestChoicesCheckoutViewModelProvider;

    private GuestComponentImpl(CommonComponent commonComponent,
        CheckoutComponent checkoutComponentParam) {
      this.commonComponent = commonComponent;

      // Must run in the constructor, before any inject call. coreViewModelFactory reads the
      // view-model provider fields, and ImmutableMap.of throws on a null value.
      initialize(commonComponent, checkoutComponentParam);

    }

    /**
     * Keys are the two view-model classes, and values are their providers. Each provider is cast
     * raw to Provider<BaseViewModel> so both fit one map type, which relies on both view models
     * being BaseViewModel subclasses. Adding a view model means adding a pair here, and
     * ImmutableMap.of throws on a repeated key.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(GuestEmailCheckoutViewModel.class, (Provider) guestEmailCheckoutViewModelProvider, GuestChoicesCheckoutViewModel.class, (Provider) guestChoicesCheckoutViewModelProvider);
    }

    /**
     * Builds a new map and a new factory on each call, so two injected fragments get distinct
     * CoreViewModelFactory objects backed by the same provider instances.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Each create call stores the providers it receives at that moment, so every field must be
     * assigned before it is passed on. For example, moving the interactor line above the two
     * repository lines would hand it null providers.
     */
    private void initialize(final CommonComponent commonComponent,
        final CheckoutComponent checkoutComponentParam) {
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponent);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponent);
      // The same interactor provider is passed to the email view-model factory below, so each new
      // email view model triggers a new interactor built from both repositories.
      this.guestChoicesCheckoutInteractorProvider = GuestChoicesCheckoutInteractor_Factory.create(getUserRepositoryProvider, getCartRepositoryProvider);
      this.getResourcesProvider = new GetResourcesProvider(commonComponent);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponent);
      this.guestEmailCheckoutViewModelProvider = GuestEmailCheckoutViewModel_Factory.create(guestChoicesCheckoutInteractorProvider, getResourcesProvider, getRootNavigatorProvider);
      this.getContextProvider = new GetContextProvider(commonComponent);
      // Start of the toggle chain: context, then data store, repository implementation, API
      // implementation, use case, and finally the choices view-model provider.
      this.provideDataStoreProvider = FeatureTogglesModule_Companion_ProvideDataStoreFactory.create(getContextProvider);
      this.featureTogglesRepositoryImplProvider = FeatureTogglesRepositoryImpl_Factory.create(provideDataStoreProvider);
      this.featureTogglesApiImplProvider = FeatureTogglesApiImpl_Factory.create((Provider) featureTogglesRepositoryImplProvider);
      this.checkIfFeatureIsEnabledUseCaseProvider = CheckIfFeatureIsEnabledUseCase_Factory.create((Provider) featureTogglesApiImplProvider);
      // Assigned last because it needs the use-case provider created on the line above.
      this.guestChoicesCheckoutViewModelProvider = GuestChoicesCheckoutViewModel_Factory.create(checkIfFeatureIsEnabledUseCaseProvider);
    }

    /**
     * Fills the fragment's fields synchronously and returns nothing, so the caller must call this
     * before the fragment reads its view model.
     */
    @Override
    public void inject(GuestEmailCheckoutBottomSheetFragment fragment) {
      injectGuestEmailCheckoutBottomSheetFragment(fragment);
    }

    @Override
    public void inject(GuestChoicesCheckoutBottomSheetFragment fragment) {
      injectGuestChoicesCheckoutBottomSheetFragment(fragment);
    }

    /**
     * Sets the base-class delegates first, then the subclass's view-model factory.
     * checkNotNullFromComponent throws if CommonComponent returns null for either delegate.
     */
    private GuestEmailCheckoutBottomSheetFragment injectGuestEmailCheckoutBottomSheetFragment(
        GuestEmailCheckoutBottomSheetFragment instance) {
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      GuestEmailCheckoutBottomSheetFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    private GuestChoicesCheckoutBottomSheetFragment injectGuestChoicesCheckoutBottomSheetFragment(
        GuestChoicesCheckoutBottomSheetFragment instance) {
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      GuestChoicesCheckoutBottomSheetFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Asks CommonComponent on every get() instead of keeping the first result, so whatever
     * lifetime the parent gives the repository is preserved. A null result throws at the call
     * site.
     */
    private static final class GetUserRepositoryProvider implements Provider<UserRepository> {
      private final CommonComponent commonComponent;

      GetUserRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository());
      }
    }

    /**
     * Fetched lazily in the same way as the user repository, and read only by the interactor
     * factory.
     */
    private static final class GetCartRepositoryProvider implements Provider<CartRepository> {
      private final CommonComponent commonComponent;

      GetCartRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CartRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getCartRepository());
      }
    }

    /**
     * Resources are passed only to the email view-model factory.
     */
    private static final class GetResourcesProvider implements Provider<Resources> {
      private final CommonComponent commonComponent;

      GetResourcesProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getResources());
      }
    }

    /**
     * Like the resources provider, its only consumer here is the email view-model factory.
     */
    private static final class GetRootNavigatorProvider implements Provider<RootNavigator> {
      private final CommonComponent commonComponent;

      GetRootNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public RootNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator());
      }
    }

    /**
     * Its only consumer in this component is the data-store factory that starts the feature-toggle
     * chain.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CommonComponent commonComponent;

      GetContextProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
      }
    }
  }
}

/*
 * Assembles the main screen's dependency graph on top of a CommonComponent: callers get a Builder,
 * bind the parent component, call build, and then use the result to fill a MainActivity's injected
 * members. Objects reach consumers in two ways. Private helper methods construct a fresh instance
 * with new on every call. Provider fields are wired once in initialize and handed out lazily
 * through the view model map. Every value taken from the parent passes a null check before use.
 * Notification state reads the parent's DataStore, while feature toggles use their own store built
 * from the parent's Context.
 */
package com.dranotix.android.packeges.mainSection.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.cart_common_domain.interactors.UpdateCachedCartUseCase;
import com.dranotix.android.cart_common_domain.interactors.UpdateCachedCartUseCase_Factory;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.CheckMainCategoryCodeExistUseCase;
import com.dranotix.android.common_domain.usecases.CheckMainCategoryCodeExistUseCase_Factory;
import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.NavigationProvider;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature.maintenance.presentation.interactors.MaintenanceFlowInteractor;
import com.dranotix.android.feature.maintenance.presentation.interactors.MaintenanceFlowInteractor_Factory;
import com.dranotix.android.legacy.domain.maintenance.MaintenanceRepository;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl_Factory;
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule_Companion_ProvideDataStoreFactory;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl_Factory;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase_Factory;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.deeplinks.DeeplinksNavigator;
import com.dranotix.android.navigation.deeplinks.MafBrazeDeeplinkHandler;
import com.dranotix.android.navigation.impl.FeatureTogglesNavigatorImpl;
import com.dranotix.android.navigation.impl.FeatureTogglesNavigatorImpl_Factory;
import com.dranotix.android.navigation.product.ProductListNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
import com.dranotix.android.packeges.account.AccountViewModel;
import com.dranotix.android.packeges.account.AccountViewModel_Factory;
import com.dranotix.android.packeges.account.data.AccountInteractor_Factory;
import com.dranotix.android.packeges.mainSection.ui.MainActivity;
import com.dranotix.android.packeges.mainSection.ui.MainActivityViewModel;
import com.dranotix.android.packeges.mainSection.ui.MainActivityViewModel_Factory;
import com.dranotix.android.packeges.mainSection.ui.MainActivity_MembersInjector;
import com.dranotix.android.packeges.notification_center.data.NotificationIdsProviderImpl;
import com.dranotix.android.packeges.notification_center.data.NotificationIdsProviderImpl_Factory;
import com.dranotix.android.packeges.notification_center.domain.CountNewNotificationsUseCase;
import com.dranotix.android.packeges.notification_center.domain.CountNewNotificationsUseCase_Factory;
import com.dranotix.android.packeges.notification_center.domain.IsNeedToShowNotificationsUseCase;
import com.dranotix.android.packeges.notification_center.domain.IsNeedToShowNotificationsUseCase_Factory;
import com.dranotix.android.packeges.notification_center.domain.ModifyNotificationsUseCase_Factory;
import com.dranotix.android.packeges.notification_center.domain.SetNotificationsViewedUseCase;
import com.dranotix.android.packeges.notification_center.domain.SetNotificationsViewedUseCase_Factory;
import com.dranotix.android.packeges.notification_center.ui.NotificationCenterViewModel;
import com.dranotix.android.packeges.notification_center.ui.NotificationCenterViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  // Entry point for callers. The returned builder must receive a CommonComponent through
  // bindAppComponent before build is called.
  public static MainComponent.Builder builder() {
    return new Builder();
  }

  // Collects the one required input. Calling bindAppComponent again replaces the value stored
  // earlier.
  private static final class Builder implements MainComponent.Builder {
    private CommonComponent commonComponent;

    @Override
    public Builder bindAppComponent(CommonComponent component) {
      // Rejects null here with a NullPointerException, so a bad argument fails at bind time rather
      // than during injection.
      this.commonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public MainComponent build() {
      // Throws IllegalStateException if bindAppComponent was never called, so no component is
      // built without its parent.
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      return new MainComponentImpl(commonComponent);
    }
  }

  // Keeps the parent component and a Provider graph built once in the constructor. The helper
  // methods and Get* adapters query commonComponent on each request instead of storing what it
  // returns.
  private static final class MainComponentImpl implements MainComponent {
    private final CommonComponent commonComponent;

    private final MainComponentImpl mainComponentImpl = this;

    /**
     * Provider fields stay null until initialize assigns them. Each factory created there captures
     * whatever Provider object its argument field holds at that moment.
     */
    private Provider<Context> getContextProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<ProductListNavigator> getProductListNavigatorProvider;

    private Provider<DataStore<Preferences>> getDataStoreProvider;

    private Provider<NotificationIdsProviderImpl> notificationIdsProviderImplProvider;

    private Provider<IsNeedToShowNotificationsUseCase> isNeedToShowNotificationsUseCaseProvider;

    private Provider<CountNewNotificationsUseCase> countNewNotificationsUseCaseProvider;

    /**
     * The feature-toggle store, built from the Context. It is separate from getDataStoreProvider,
     * which forwards the parent's DataStore used for notification ids.
     */
    private Provider<DataStoreProvider> provideDataStoreProvider;

    private Provider<FeatureTogglesRepositoryImpl> featureTogglesRepositoryImplProvider;

    private Provider<FeatureTogglesApiImpl> featureTogglesApiImplProvider;

    private Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledUseCaseProvider;

    private Provider<ProductNavigator> getProductNavigatorProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<MaintenanceRepository> getMaintenanceRepositoryProvider;

    private Provider<MaintenanceFlowInteractor> maintenanceFlowInteractorProvider;

    /**
     * This is the value behind MainActivityViewModel.class in the view model map. View models the
     * activity gets through its factory come from here, not from the mainActivityViewModel helper.
     */
    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<SetNotificationsViewedUseCase> setNotificationsViewedUseCaseProvider;

    private Provider<NotificationCenterViewModel> notificationCenterViewModelProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<UpdateCachedCartUseCase> updateCachedCartUseCaseProvider;

    private Provider<NavigationProvider> getNavigationProvider;

    private Provider<FeatureTogglesNavigatorImpl> featureTogglesNavigatorImplProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private MainComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
      // Must run inside the constructor so every Provider field is set before inject or the view
      // model map reads it.
      initialize(commonComponentParam);
    }

    /**
     * Builds a new instance over the parent's DataStore on each call. As a result, the two use
     * cases below never share a NotificationIdsProviderImpl object. If the parent returns null, a
     * NullPointerException is thrown.
     */
    private NotificationIdsProviderImpl notificationIdsProviderImpl() {
      return new NotificationIdsProviderImpl(Preconditions.checkNotNullFromComponent(commonComponent.getDataStore()));
    }

    private IsNeedToShowNotificationsUseCase isNeedToShowNotificationsUseCase() {
      return new IsNeedToShowNotificationsUseCase(notificationIdsProviderImpl());
    }

    private CountNewNotificationsUseCase countNewNotificationsUseCase() {
      return new CountNewNotificationsUseCase(notificationIdsProviderImpl());
    }

    /**
     * Builds the toggle store from the parent's Context through the module's static method. Each
     * call to checkIfFeatureIsEnabledUseCase repeats this whole chain: store, repository, API,
     * then use case.
     */
    private DataStoreProvider dataStoreProvider() {
      return FeatureTogglesModule_Companion_ProvideDataStoreFactory.provideDataStore(Preconditions.checkNotNullFromComponent(commonComponent.getContext()));
    }

    private FeatureTogglesRepositoryImpl featureTogglesRepositoryImpl() {
      return new FeatureTogglesRepositoryImpl(dataStoreProvider());
    }

    private FeatureTogglesApiImpl featureTogglesApiImpl() {
      return new FeatureTogglesApiImpl(featureTogglesRepositoryImpl());
    }

    private CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabledUseCase() {
      return new CheckIfFeatureIsEnabledUseCase(featureTogglesApiImpl());
    }

    private MaintenanceFlowInteractor maintenanceFlowInteractor() {
      // Wraps the parent's MaintenanceRepository in a new interactor each time. A null repository
      // from the parent throws before construction.
      return new MaintenanceFlowInteractor(Preconditions.checkNotNullFromComponent(commonComponent.getMaintenanceRepository()));
    }

    /**
     * Builds a complete view model directly, passing arguments in the same order as the factory
     * call in initialize. CheckMainCategoryCodeExistUseCase takes no dependencies, so it is
     * created inline.
     */
    private MainActivityViewModel mainActivityViewModel() {
      return new MainActivityViewModel(Preconditions.checkNotNullFromComponent(commonComponent.getContext()), Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()), Preconditions.checkNotNullFromComponent(commonComponent.getProductListNavigator()), isNeedToShowNotificationsUseCase(), countNewNotificationsUseCase(), Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository()), new CheckMainCategoryCodeExistUseCase(), checkIfFeatureIsEnabledUseCase(), Preconditions.checkNotNullFromComponent(commonComponent.getProductNavigator()), maintenanceFlowInteractor());
    }

    /**
     * Calls mainActivityViewModel on every invocation, so each DeeplinksNavigator wraps its own
     * newly built view model rather than one held by the component.
     */
    private DeeplinksNavigator deeplinksNavigator() {
      return MainModule_Companion_BindDeeplinksNavigatorFactory.bindDeeplinksNavigator(mainActivityViewModel());
    }

    /**
     * Goes through deeplinksNavigator again. The handler's navigator and view model are therefore
     * new objects, distinct from the navigator injected separately into the activity.
     */
    private MafBrazeDeeplinkHandler mafBrazeDeeplinkHandler() {
      return new MafBrazeDeeplinkHandler(deeplinksNavigator());
    }

    /**
     * Keys are ViewModel classes and values are Providers, so a view model is built only when the
     * factory looks up its class. The raw casts are needed because a Provider of a subtype is not
     * a Provider of BaseViewModel under Java generics. Guava's ImmutableMap.of rejects duplicate
     * keys, so each class can appear only once.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider, NotificationCenterViewModel.class, (Provider) notificationCenterViewModelProvider, AccountViewModel.class, (Provider) accountViewModelProvider);
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // A new factory and a new map are created per call. The Provider values inside them are the
      // shared fields set in initialize.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam) {
      // These adapters do not touch the parent yet. They call it only when their get method runs.
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      this.getProductListNavigatorProvider = new GetProductListNavigatorProvider(commonComponentParam);
      this.getDataStoreProvider = new GetDataStoreProvider(commonComponentParam);
      this.notificationIdsProviderImplProvider = NotificationIdsProviderImpl_Factory.create(getDataStoreProvider);
      // The raw cast lets the implementation-typed Provider be passed where create declares a
      // different Provider type argument. The same cast pattern recurs on the lines below.
      this.isNeedToShowNotificationsUseCaseProvider = IsNeedToShowNotificationsUseCase_Factory.create((Provider) notificationIdsProviderImplProvider);
      this.countNewNotificationsUseCaseProvider = CountNewNotificationsUseCase_Factory.create((Provider) notificationIdsProviderImplProvider);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponentParam);
      this.provideDataStoreProvider = FeatureTogglesModule_Companion_ProvideDataStoreFactory.create(getContextProvider);
      this.featureTogglesRepositoryImplProvider = FeatureTogglesRepositoryImpl_Factory.create(provideDataStoreProvider);
      this.featureTogglesApiImplProvider = FeatureTogglesApiImpl_Factory.create((Provider) featureTogglesRepositoryImplProvider);
      this.checkIfFeatureIsEnabledUseCaseProvider = CheckIfFeatureIsEnabledUseCase_Factory.create((Provider) featureTogglesApiImplProvider);
      this.getProductNavigatorProvider = new GetProductNavigatorProvider(commonComponentParam);
      this.getMaintenanceRepositoryProvider = new GetMaintenanceRepositoryProvider(commonComponentParam);
      this.maintenanceFlowInteractorProvider = MaintenanceFlowInteractor_Factory.create(getMaintenanceRepositoryProvider);
      // Several of these Provider fields are shared with the account view model below:
      // getRootNavigatorProvider, isNeedToShowNotificationsUseCaseProvider and
      // checkIfFeatureIsEnabledUseCaseProvider.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(getContextProvider, getRootNavigatorProvider, getProductListNavigatorProvider, isNeedToShowNotificationsUseCaseProvider, countNewNotificationsUseCaseProvider, getUserRepositoryProvider, CheckMainCategoryCodeExistUseCase_Factory.create(), checkIfFeatureIsEnabledUseCaseProvider, getProductNavigatorProvider, maintenanceFlowInteractorProvider);
      this.setNotificationsViewedUseCaseProvider = SetNotificationsViewedUseCase_Factory.create((Provider) notificationIdsProviderImplProvider);
      // Reaches notificationIdsProviderImplProvider through setNotificationsViewedUseCaseProvider.
      // ModifyNotificationsUseCase_Factory.create takes no inputs.
      this.notificationCenterViewModelProvider = NotificationCenterViewModel_Factory.create(setNotificationsViewedUseCaseProvider, ModifyNotificationsUseCase_Factory.create());
      // The cart and navigation chains that start here feed only accountViewModelProvider.
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponentParam);
      this.updateCachedCartUseCaseProvider = UpdateCachedCartUseCase_Factory.create(getCartRepositoryProvider);
      this.getNavigationProvider = new GetNavigationProviderProvider(commonComponentParam);
      this.featureTogglesNavigatorImplProvider = FeatureTogglesNavigatorImpl_Factory.create(getNavigationProvider);
      this.accountViewModelProvider = AccountViewModel_Factory.create(AccountInteractor_Factory.create(), updateCachedCartUseCaseProvider, isNeedToShowNotificationsUseCaseProvider, getRootNavigatorProvider, (Provider) featureTogglesNavigatorImplProvider, checkIfFeatureIsEnabledUseCaseProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Base-class members are set first, then MainActivity's own. Each value from the parent
      // throws NullPointerException if the parent returns null. Note that the screen delegate slot
      // is filled from getBaseFragmentDelegate.
      BaseActivity_MembersInjector.injectBaseActivityDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseActivityDelegate()));
      BaseActivity_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      MainActivity_MembersInjector.injectNavigationProvider(instance, Preconditions.checkNotNullFromComponent(commonComponent.getNavigationProvider()));
      // The activity receives a factory backed by the Provider map, so its view models are created
      // on demand rather than here.
      MainActivity_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      MainActivity_MembersInjector.injectDeeplinksNavigator(instance, deeplinksNavigator());
      MainActivity_MembersInjector.injectMafBrazeDeeplinkHandler(instance, mafBrazeDeeplinkHandler());
      return instance;
    }

    /**
     * Defers the getContext call to each get and applies the same null check. Every Get* class
     * below follows this pattern for its own parent method.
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

    private static final class GetProductListNavigatorProvider implements Provider<ProductListNavigator> {
      private final CommonComponent commonComponent;

      GetProductListNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductListNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductListNavigator());
      }
    }

    /**
     * Supplies the parent's Preferences DataStore for notification ids. This differs from
     * provideDataStoreProvider, which builds the toggle store from the Context.
     */
    private static final class GetDataStoreProvider implements Provider<DataStore<Preferences>> {
      private final CommonComponent commonComponent;

      GetDataStoreProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public DataStore<Preferences> get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getDataStore());
      }
    }

    private static final class GetProductNavigatorProvider implements Provider<ProductNavigator> {
      private final CommonComponent commonComponent;

      GetProductNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductNavigator());
      }
    }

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

    private static final class GetMaintenanceRepositoryProvider implements Provider<MaintenanceRepository> {
      private final CommonComponent commonComponent;

      GetMaintenanceRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public MaintenanceRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getMaintenanceRepository());
      }
    }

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
     * Named after the NavigationProvider type it supplies. Only
     * featureTogglesNavigatorImplProvider uses it.
     */
    private static final class GetNavigationProviderProvider implements Provider<NavigationProvider> {
      private final CommonComponent commonComponent;

      GetNavigationProviderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public NavigationProvider get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getNavigationProvider());
      }
    }
  }
}

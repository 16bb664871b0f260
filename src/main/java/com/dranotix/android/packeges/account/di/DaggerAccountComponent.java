/*
 * Builds the account feature's object graph on top of a CommonComponent, which factory().create
 * takes and rejects if null. The constructor wires every provider once in initialize, and later
 * assignments consume providers set by earlier ones, so their order matters. inject fills an
 * AccountFragment's base-fragment fields and its own fields, using objects fetched from the
 * CommonComponent and a CoreViewModelFactory that maps view-model classes to their providers. The
 * nested Get*Provider classes turn CommonComponent getters into Provider objects that fail when
 * the component returns null.
 */
package com.dranotix.android.packeges.account.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.cart_common_domain.interactors.UpdateCachedCartUseCase;
import com.dranotix.android.cart_common_domain.interactors.UpdateCachedCartUseCase_Factory;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.NavigationProvider;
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
import com.dranotix.android.navigation.impl.FeatureTogglesNavigatorImpl;
import com.dranotix.android.navigation.impl.FeatureTogglesNavigatorImpl_Factory;
import com.dranotix.android.packeges.account.AccountFragment;
import com.dranotix.android.packeges.account.AccountFragment_MembersInjector;
import com.dranotix.android.packeges.account.AccountViewModel;
import com.dranotix.android.packeges.account.AccountViewModel_Factory;
import com.dranotix.android.packeges.account.data.AccountInteractor_Factory;
import com.dranotix.android.packeges.notification_center.data.NotificationIdsProviderImpl;
import com.dranotix.android.packeges.notification_center.data.NotificationIdsProviderImpl_Factory;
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
public final class DaggerAccountComponent {
  // The constructor is private, so the graph can only be built through factory().
  private DaggerAccountComponent() {
  }

  // Each call returns a new Factory, which holds no state of its own.
  public static AccountComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AccountComponent.Factory {
    @Override
    public AccountComponent create(CommonComponent commonComponent) {
      // Preconditions.checkNotNull throws a NullPointerException here, so a null component fails
      // at creation rather than on the first injection.
      Preconditions.checkNotNull(commonComponent);
      return new AccountComponentImpl(commonComponent);
    }
  }

  private static final class AccountComponentImpl implements AccountComponent {
    private final CommonComponent commonComponent;

    private final AccountComponentImpl accountComponentImpl = this;

    /**
     * These providers are assigned only in initialize and stay fixed afterwards; fields whose name
     * starts with get forward to a CommonComponent getter on every get call.
     */
    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<UpdateCachedCartUseCase> updateCachedCartUseCaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<DataStore<Preferences>> getDataStoreProvider;

    private Provider<NotificationIdsProviderImpl> notificationIdsProviderImplProvider;

    private Provider<IsNeedToShowNotificationsUseCase> isNeedToShowNotificationsUseCaseProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<NavigationProvider> getNavigationProvider;

    private Provider<FeatureTogglesNavigatorImpl> featureTogglesNavigatorImplProvider;

    private Provider<DataStoreProvider> provideDataStoreProvider;

    private Provider<FeatureTogglesRepositoryImpl> featureTogglesRepositoryImplProvider;

    private Provider<FeatureTogglesApiImpl> featureTogglesApiImplProvider;

    private Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledUseCaseProvider;

    /**
     * Built from six inputs in initialize, so it can only be set after the cart, notification,
     * navigation and feature-toggle providers it takes.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<SetNotificationsViewedUseCase> setNotificationsViewedUseCaseProvider;

    private Provider<NotificationCenterViewModel> notificationCenterViewModelProvider;

    /**
     * The component is kept in a field because injectAccountFragment reads it again on every
     * inject call, while initialize only needs it as a parameter.
     */
    private AccountComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
      initialize(commonComponentParam);
    }

    /**
     * Two entries are defined, AccountViewModel and NotificationCenterViewModel, so a lookup for
     * any other class finds no provider. The raw Provider casts are needed because
     * Provider<AccountViewModel> is not a Provider<BaseViewModel> under Java's invariant generics.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(AccountViewModel.class, (Provider) accountViewModelProvider, NotificationCenterViewModel.class, (Provider) notificationCenterViewModelProvider);
    }

    /**
     * A new map and a new factory are built on each call, so every injected fragment gets its own
     * CoreViewModelFactory backed by the same shared providers.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Order matters: a factory stores the provider it is given when it is created, so moving a
     * line above the assignment it reads would hand it null. For example,
     * notificationIdsProviderImplProvider must be assigned before both the notification-visibility
     * use case and SetNotificationsViewedUseCase are built from it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam) {
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponentParam);
      this.updateCachedCartUseCaseProvider = UpdateCachedCartUseCase_Factory.create(getCartRepositoryProvider);
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      this.getDataStoreProvider = new GetDataStoreProvider(commonComponentParam);
      // One NotificationIdsProviderImpl provider, backed by the DataStore from CommonComponent,
      // feeds both IsNeedToShowNotificationsUseCase and SetNotificationsViewedUseCase.
      this.notificationIdsProviderImplProvider = NotificationIdsProviderImpl_Factory.create(getDataStoreProvider);
      this.isNeedToShowNotificationsUseCaseProvider = IsNeedToShowNotificationsUseCase_Factory.create((Provider) notificationIdsProviderImplProvider);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      this.getNavigationProvider = new GetNavigationProviderProvider(commonComponentParam);
      this.featureTogglesNavigatorImplProvider = FeatureTogglesNavigatorImpl_Factory.create(getNavigationProvider);
      // The feature-toggle DataStoreProvider is built from the Context, separately from the
      // DataStore<Preferences> that CommonComponent supplies.
      this.provideDataStoreProvider = FeatureTogglesModule_Companion_ProvideDataStoreFactory.create(getContextProvider);
      this.featureTogglesRepositoryImplProvider = FeatureTogglesRepositoryImpl_Factory.create(provideDataStoreProvider);
      // The raw casts pass implementation-typed providers to factories whose parameters are
      // declared with a different provider type.
      this.featureTogglesApiImplProvider = FeatureTogglesApiImpl_Factory.create((Provider) featureTogglesRepositoryImplProvider);
      this.checkIfFeatureIsEnabledUseCaseProvider = CheckIfFeatureIsEnabledUseCase_Factory.create((Provider) featureTogglesApiImplProvider);
      // AccountInteractor_Factory.create() returns its single shared factory, so the interactor
      // needs no provider field here.
      this.accountViewModelProvider = AccountViewModel_Factory.create(AccountInteractor_Factory.create(), updateCachedCartUseCaseProvider, isNeedToShowNotificationsUseCaseProvider, getRootNavigatorProvider, (Provider) featureTogglesNavigatorImplProvider, checkIfFeatureIsEnabledUseCaseProvider);
      this.setNotificationsViewedUseCaseProvider = SetNotificationsViewedUseCase_Factory.create((Provider) notificationIdsProviderImplProvider);
      // ModifyNotificationsUseCase_Factory.create() takes no dependencies, so it needs no field of
      // its own.
      this.notificationCenterViewModelProvider = NotificationCenterViewModel_Factory.create(setNotificationsViewedUseCaseProvider, ModifyNotificationsUseCase_Factory.create());
    }

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    /**
     * BaseFragment fields are set before AccountFragment's own fields. The root navigator is
     * fetched twice, once for each injector. Every getter call goes to CommonComponent at
     * injection time, and checkNotNullFromComponent throws if it returns null.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      AccountFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      AccountFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      AccountFragment_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(commonComponent.getCartRepository()));
      return instance;
    }

    /**
     * None of these adapters caches a value: each get calls the CommonComponent getter again and
     * checks the result is not null.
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
     * Adapts getNavigationProvider for FeatureTogglesNavigatorImpl_Factory.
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

    /**
     * Supplies the Context from which the feature-toggle data store is built.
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

    /**
     * Wrapped so that UpdateCachedCartUseCase_Factory can take the cart repository as a Provider.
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
     * Supplies the DataStore that backs NotificationIdsProviderImpl.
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
  }
}

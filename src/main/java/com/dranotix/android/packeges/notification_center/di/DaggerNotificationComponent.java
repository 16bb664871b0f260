/*
 * Builds the notification feature's component on top of a CommonComponent supplied by the caller.
 * factory() returns a Factory whose create method rejects a null CommonComponent and returns a
 * NotificationComponentImpl. That constructor wires a provider chain once: the DataStore from the
 * common component, then NotificationIdsProviderImpl, then SetNotificationsViewedUseCase, then
 * NotificationCenterViewModel. inject(NotificationCenterFragment) sets the fragment's base fields
 * from the common component. It also gives the fragment a CoreViewModelFactory that maps
 * NotificationCenterViewModel to the end of that chain.
 */
package com.dranotix.android.packeges.notification_center.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.packeges.notification_center.data.NotificationIdsProviderImpl;
import com.dranotix.android.packeges.notification_center.data.NotificationIdsProviderImpl_Factory;
import com.dranotix.android.packeges.notification_center.domain.ModifyNotificationsUseCase_Factory;
import com.dranotix.android.packeges.notification_center.domain.SetNotificationsViewedUseCase;
import com.dranotix.android.packeges.notification_center.domain.SetNotificationsViewedUseCase_Factory;
import com.dranotix.android.packeges.notification_center.ui.NotificationCenterFragment;
import com.dranotix.android.packeges.notification_center.ui.NotificationCenterFragment_MembersInjector;
import com.dranotix.android.packeges.notification_center.ui.NotificationCenterViewModel;
import com.dranotix.android.packeges.notification_center.ui.NotificationCenterViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerNotificationComponent {
  /**
   * Private so the class is reached only through the static factory() method.
   */
  private DaggerNotificationComponent() {
  }

  public static NotificationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements NotificationComponent.Factory {
    @Override
    public NotificationComponent create(CommonComponent commonComponent) {
      // Fails with a NullPointerException at creation, rather than later when a getter on the
      // common component is first called.
      Preconditions.checkNotNull(commonComponent);
      return new NotificationComponentImpl(commonComponent);
    }
  }

  private static final class NotificationComponentImpl implements NotificationComponent {
    private final CommonComponent commonComponent;

    private final NotificationComponentImpl notificationComponentImpl = this;

    /**
     * These provider fields are non-final because initialize assigns them after field initialisers
     * run. They must not be read until the constructor has finished.
     */
    private Provider<DataStore<Preferences>> getDataStoreProvider;

    private Provider<NotificationIdsProviderImpl> notificationIdsProviderImplProvider;

    private Provider<SetNotificationsViewedUseCase> setNotificationsViewedUseCaseProvider;

    private Provider<NotificationCenterViewModel> notificationCenterViewModelProvider;

    private NotificationComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
      // Must run inside the constructor, since coreViewModelFactory and
      // injectNotificationCenterFragment both read the providers it sets.
      initialize(commonComponentParam);
    }

    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // The map holds exactly one entry, so the resulting factory can serve only
      // NotificationCenterViewModel. The raw Provider cast gets around Java's invariant generics.
      // Any type mismatch would surface only when the value is used.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(NotificationCenterViewModel.class, (Provider) notificationCenterViewModelProvider);
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // Builds a new map and CoreViewModelFactory on every call, which means once per injected
      // fragment. The providers inside the map are shared by all of them.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam) {
      // Order matters because each create call receives the provider assigned just before it.
      // Moving a line earlier would pass a provider field that is still null.
      this.getDataStoreProvider = new GetDataStoreProvider(commonComponentParam);
      this.notificationIdsProviderImplProvider = NotificationIdsProviderImpl_Factory.create(getDataStoreProvider);
      // The raw cast turns off generic checking for this argument, so a type mismatch would only
      // appear when the provider's value is used.
      this.setNotificationsViewedUseCaseProvider = SetNotificationsViewedUseCase_Factory.create((Provider) notificationIdsProviderImplProvider);
      // ModifyNotificationsUseCase_Factory.create() takes no arguments, so that use case draws on
      // no provider from this component.
      this.notificationCenterViewModelProvider = NotificationCenterViewModel_Factory.create(setNotificationsViewedUseCaseProvider, ModifyNotificationsUseCase_Factory.create());
    }

    @Override
    public void inject(NotificationCenterFragment fragment) {
      injectNotificationCenterFragment(fragment);
    }

    private NotificationCenterFragment injectNotificationCenterFragment(
        NotificationCenterFragment instance) {
      // Each base field comes from a getter on the common component. checkNotNullFromComponent
      // throws a NullPointerException if that getter returns null.
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      // The fragment gets its own CoreViewModelFactory on each injection, built by
      // coreViewModelFactory().
      NotificationCenterFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Adapts the common component's getDataStore method to a Provider. Every get() calls that
     * method again, so whether the same DataStore comes back each time depends on the common
     * component.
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

/*
 * Assembles the maintenance feature's object graph on top of a CommonComponent that must already
 * exist. The factory rejects a null parent and builds a component whose constructor wires two
 * parent-backed providers, for the repository and the navigator, into a MaintenanceViewModel
 * factory. Injecting a MaintenanceFragment fills its base-fragment fields directly from the
 * parent. It then hands the fragment a CoreViewModelFactory whose map holds only
 * MaintenanceViewModel. The parent is read again on every provider get(), so nothing is fetched
 * from it until a view model or fragment needs it.
 */
package com.dranotix.android.feature.maintenance.presentation.di;

import androidx.lifecycle.ViewModel;

import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature.maintenance.presentation.ui.MaintenanceFragment;
import com.dranotix.android.feature.maintenance.presentation.ui.MaintenanceFragment_MembersInjector;
import com.dranotix.android.feature.maintenance.presentation.viewmodel.MaintenanceViewModel;
import com.dranotix.android.feature.maintenance.presentation.viewmodel.MaintenanceViewModel_Factory;
import com.dranotix.android.legacy.domain.maintenance.MaintenanceRepository;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMaintenanceComponent {
  private DaggerMaintenanceComponent() {
  }

  public static MaintenanceComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MaintenanceComponent.Factory {
    @Override
    public MaintenanceComponent create(CommonComponent commonComponent) {
      // A null parent fails here at once with a NullPointerException, not later when a provider
      // first calls into it.
      Preconditions.checkNotNull(commonComponent);
      return new MaintenanceComponentImpl(commonComponent);
    }
  }

  private static final class MaintenanceComponentImpl implements MaintenanceComponent {
    private final CommonComponent commonComponent;

    private final MaintenanceComponentImpl maintenanceComponentImpl = this;

    /**
     * This field and the two below are assigned once by initialize during construction and are not
     * reassigned afterwards.
     */
    private Provider<MaintenanceRepository> getMaintenanceRepositoryProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<MaintenanceViewModel> maintenanceViewModelProvider;

    private MaintenanceComponentImpl(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;

      // This must run in the constructor before any inject call. Without it,
      // maintenanceViewModelProvider would still be null when coreViewModelFactory builds its map.
      initialize(commonComponent);

    }

    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // The map has exactly one immutable entry. The raw Provider cast is needed because Java
      // generics are invariant, so a Provider<MaintenanceViewModel> is not a
      // Provider<BaseViewModel> to the compiler. Any other view model class asked of the resulting
      // factory has no entry here.
      return Collections.<Class<? extends ViewModel>, Provider<BaseViewModel>>singletonMap(MaintenanceViewModel.class, ((Provider) maintenanceViewModelProvider));
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // A new CoreViewModelFactory is made per injection, but every one wraps the same
      // maintenanceViewModelProvider held by this component.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    private void initialize(final CommonComponent commonComponent) {
      this.getMaintenanceRepositoryProvider = new GetMaintenanceRepositoryProvider(commonComponent);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponent);
      // The two parent-backed providers are created first because the view model factory captures
      // them. Each get() on it builds a new MaintenanceViewModel from fresh parent lookups.
      this.maintenanceViewModelProvider = MaintenanceViewModel_Factory.create(getMaintenanceRepositoryProvider, getRootNavigatorProvider);
    }

    @Override
    public void inject(MaintenanceFragment maintenanceFragment) {
      injectMaintenanceFragment(maintenanceFragment);
    }

    private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment instance) {
      // These four values come straight from the parent on each injection rather than through the
      // stored providers. A null from any getter throws a NullPointerException before the fragment
      // is partly filled further.
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      MaintenanceFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    private static final class GetMaintenanceRepositoryProvider implements Provider<MaintenanceRepository> {
      private final CommonComponent commonComponent;

      GetMaintenanceRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public MaintenanceRepository get() {
        // The repository is looked up from the parent on every get(), not cached, and a null
        // result throws instead of reaching the view model.
        return Preconditions.checkNotNullFromComponent(commonComponent.getMaintenanceRepository());
      }
    }

    private static final class GetRootNavigatorProvider implements Provider<RootNavigator> {
      private final CommonComponent commonComponent;

      GetRootNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public RootNavigator get() {
        // The navigator is looked up from the parent on every call in the same way, and a null
        // result throws.
        return Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator());
      }
    }
  }
}

/*
 * Wires the brands screen's object graph on top of a CommonComponent: factory().create(common)
 * gives a BrandsComponent whose inject fills a BrandsFragment. Values owned by the common
 * component (context, repositories, navigators, delegates) are read from it on demand, while the
 * view model chain is assembled once in initialize as linked providers: context to data store,
 * feature-toggle repository, toggle API, feature check use case, and, with the interactor and
 * product list navigator, BrandsViewModel. Nothing here caches: analytics objects and the view
 * model factory are built anew on each injection, and each view model request walks the provider
 * chain again.
 */
package com.dranotix.android.packeges.brand.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dranotix.android.analytics.AnalyticRepository;
import com.dranotix.android.application.di.AnalyticsModule_Companion_ProvidesAnalyticRepositoryFactory;
import com.dranotix.android.application.di.AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory;
import com.dranotix.android.common_domain.repositories.ProductRepository;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl_Factory;
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule_Companion_ProvideDataStoreFactory;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl_Factory;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase_Factory;
import com.dranotix.android.navigation.product.ProductListNavigator;
import com.dranotix.android.packeges.brand.BrandsFragment;
import com.dranotix.android.packeges.brand.BrandsFragment_MembersInjector;
import com.dranotix.android.packeges.brand.BrandsViewModel;
import com.dranotix.android.packeges.brand.BrandsViewModel_Factory;
import com.dranotix.android.packeges.brand.analytics.BrandsAnalyticsSenderImpl;
import com.dranotix.android.packeges.brand.domain.BrandsInteractor;
import com.dranotix.android.packeges.brand.domain.BrandsInteractor_Factory;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBrandsComponent {
  private DaggerBrandsComponent() {
  }

  // Only way to obtain the component, as the outer class has a private constructor.
  public static BrandsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BrandsComponent.Factory {
    /**
     * A null CommonComponent fails here with a NullPointerException rather than later at first
     * injection.
     */
    @Override
    public BrandsComponent create(CommonComponent commonComponent) {
      Preconditions.checkNotNull(commonComponent);
      return new BrandsComponentImpl(commonComponent);
    }
  }

  private static final class BrandsComponentImpl implements BrandsComponent {
    private final CommonComponent commonComponent;

    private final BrandsComponentImpl brandsComponentImpl = this;

    /**
     * The provider fields below are set once by initialize and read afterwards; none is wrapped in
     * a caching provider, so each get builds or fetches a fresh value.
     */
    private Provider<ProductRepository> getProductRepositoryProvider;

    private Provider<UserDataStorage> getUserDataStorageProvider;

    private Provider<BrandsInteractor> brandsInteractorProvider;

    private Provider<ProductListNavigator> getProductListNavigatorProvider;

    private Provider<Context> getContextProvider;

    private Provider<DataStoreProvider> provideDataStoreProvider;

    private Provider<FeatureTogglesRepositoryImpl> featureTogglesRepositoryImplProvider;

    private Provider<FeatureTogglesApiImpl> featureTogglesApiImplProvider;

    private Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledUseCaseProvider;

    private Provider<BrandsViewModel> brandsViewModelProvider;

    /**
     * initialize must run in the constructor: the view model map reads brandsViewModelProvider,
     * which is null until then.
     */
    private BrandsComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
      initialize(commonComponentParam);
    }

    /**
     * The context is checked for null on every call; a null from the common component throws
     * NullPointerException here.
     */
    private FirebaseAnalytics firebaseAnalytics() {
      return AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory.providesFirebaseAnalytics(Preconditions.checkNotNullFromComponent(commonComponent.getContext()));
    }

    /**
     * Each call goes back through firebaseAnalytics, so one injection reads the context twice:
     * once for the repository field and once inside the sender.
     */
    private AnalyticRepository analyticRepository() {
      return AnalyticsModule_Companion_ProvidesAnalyticRepositoryFactory.providesAnalyticRepository(firebaseAnalytics());
    }

    private BrandsAnalyticsSenderImpl brandsAnalyticsSenderImpl() {
      return new BrandsAnalyticsSenderImpl(analyticRepository());
    }

    /**
     * One entry, keyed by BrandsViewModel.class; the raw Provider cast is needed because Java
     * generics are invariant, so Provider<BrandsViewModel> does not fit Provider<BaseViewModel>
     * without it. ImmutableMap.of rejects null values, another reason initialize must come first.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(BrandsViewModel.class, (Provider) brandsViewModelProvider);
    }

    /**
     * A new CoreViewModelFactory per call, but all of them share the same brandsViewModelProvider.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam) {
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(commonComponentParam);
      this.getUserDataStorageProvider = new GetUserDataStorageProvider(commonComponentParam);
      this.brandsInteractorProvider = BrandsInteractor_Factory.create(getProductRepositoryProvider, getUserDataStorageProvider);
      this.getProductListNavigatorProvider = new GetProductListNavigatorProvider(commonComponentParam);
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      // The data store factory takes the context provider, not a Context, so the context is only
      // read when the view model chain is resolved.
      this.provideDataStoreProvider = FeatureTogglesModule_Companion_ProvideDataStoreFactory.create(getContextProvider);
      this.featureTogglesRepositoryImplProvider = FeatureTogglesRepositoryImpl_Factory.create(provideDataStoreProvider);
      // Raw casts let these providers pass where the factory's parameter type differs from the
      // provider's declared type.
      this.featureTogglesApiImplProvider = FeatureTogglesApiImpl_Factory.create((Provider) featureTogglesRepositoryImplProvider);
      this.checkIfFeatureIsEnabledUseCaseProvider = CheckIfFeatureIsEnabledUseCase_Factory.create((Provider) featureTogglesApiImplProvider);
      // Feeds the interactor, navigator and feature check into the view model factory in its
      // constructor order.
      this.brandsViewModelProvider = BrandsViewModel_Factory.create(brandsInteractorProvider, getProductListNavigatorProvider, checkIfFeatureIsEnabledUseCaseProvider);
    }

    @Override
    public void inject(BrandsFragment target) {
      injectBrandsFragment(target);
    }

    /**
     * Base fragment members come from the common component, each null-checked; the three brands
     * fields get objects built fresh here.
     */
    private BrandsFragment injectBrandsFragment(BrandsFragment instance) {
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      BrandsFragment_MembersInjector.injectAnalyticRepository(instance, analyticRepository());
      BrandsFragment_MembersInjector.injectBrandsAnalyticsSender(instance, brandsAnalyticsSenderImpl());
      BrandsFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Defers to the common component on each get, so a value is fetched when the chain is
     * resolved, not when the component is built; the other three adapters below follow the same
     * pattern.
     */
    private static final class GetProductRepositoryProvider implements Provider<ProductRepository> {
      private final CommonComponent commonComponent;

      GetProductRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductRepository());
      }
    }

    private static final class GetUserDataStorageProvider implements Provider<UserDataStorage> {
      private final CommonComponent commonComponent;

      GetUserDataStorageProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserDataStorage get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserDataStorage());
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

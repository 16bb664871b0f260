/*
 * Wires a CategoriesFragment from a CommonComponent supplied by the caller. factory() returns a
 * Factory whose create rejects a null CommonComponent and wraps it in CategoriesComponentImpl.
 * inject then writes five fields with values read from the CommonComponent, each checked for null.
 * It also builds the feature-toggle use case through a chain of private methods: data store,
 * repository, API, then use case. Nothing in the chain is cached, so every inject builds a fresh
 * chain.
 */
package com.dranotix.android.packeges.category.di;

import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl;
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule_Companion_ProvideDataStoreFactory;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.packeges.category.CategoriesFragment;
import com.dranotix.android.packeges.category.CategoriesFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCategoriesComponent {
  // Not instantiable; callers go through factory().
  private DaggerCategoriesComponent() {
  }

  public static CategoriesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CategoriesComponent.Factory {
    @Override
    public CategoriesComponent create(CommonComponent commonComponent) {
      // A null CommonComponent fails here, before any component object exists.
      Preconditions.checkNotNull(commonComponent);
      return new CategoriesComponentImpl(commonComponent);
    }
  }

  private static final class CategoriesComponentImpl implements CategoriesComponent {
    private final CommonComponent commonComponent;

    private final CategoriesComponentImpl categoriesComponentImpl = this;

    private CategoriesComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
    }

    /**
     * Each call fetches the context from the common component and hands it to the module's data
     * store provider; a null context throws here.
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

    /**
     * Each call builds the whole chain below anew, with one new data store per use case.
     */
    private CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabledUseCase() {
      return new CheckIfFeatureIsEnabledUseCase(featureTogglesApiImpl());
    }

    @Override
    public void inject(CategoriesFragment fragment) {
      injectCategoriesFragment(fragment);
    }

    /**
     * Sets the same fields, in the same order, as
     * CategoriesFragment_MembersInjector.injectMembers, but reads CommonComponent directly instead
     * of going through Provider objects. checkNotNullFromComponent throws if a getter returns
     * null, leaving earlier fields already set.
     */
    private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      CategoriesFragment_MembersInjector.injectProductListNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getProductListNavigator()));
      CategoriesFragment_MembersInjector.injectCheckIfFeatureIsEnabled(instance, checkIfFeatureIsEnabledUseCase());
      return instance;
    }
  }
}

/*
 * Assembles the size guide screen's object graph for one SizeGuideBottomSheetFragment. The builder
 * takes the fragment and a CommonComponent, both required; the component then chains providers
 * from the shared ServiceGenerator through SizeGuideService, SizeGuideRepositoryImpl and
 * GetSizeGuideUseCase up to SizeGuideViewModel, taking navigator, user repository and resource
 * reader from CommonComponent. inject() fills the fragment with delegates from CommonComponent and
 * a CoreViewModelFactory mapped to that chain. None of the providers created here caches, so each
 * view model request runs the whole chain again.
 */
package com.dranotix.android.feature.product.size.guide.presentation.di;

import androidx.lifecycle.ViewModel;

import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature.product.size.guide.data.SizeGuideRepositoryImpl;
import com.dranotix.android.feature.product.size.guide.data.SizeGuideRepositoryImpl_Factory;
import com.dranotix.android.feature.product.size.guide.data.SizeGuideService;
import com.dranotix.android.feature.product.size.guide.data.di.SizeGuideDataModule_Companion_ProvideSizeGuideServiceFactory;
import com.dranotix.android.feature.product.size.guide.domain.usecases.GetSizeGuideUseCase;
import com.dranotix.android.feature.product.size.guide.domain.usecases.GetSizeGuideUseCase_Factory;
import com.dranotix.android.feature.product.size.guide.presentation.SizeGuideBottomSheetFragment;
import com.dranotix.android.feature.product.size.guide.presentation.SizeGuideBottomSheetFragment_MembersInjector;
import com.dranotix.android.feature.product.size.guide.presentation.SizeGuideViewModel;
import com.dranotix.android.feature.product.size.guide.presentation.SizeGuideViewModel_Factory;
import com.dranotix.android.feature.product.size.guide.presentation.mappers.SizeGuideViewStateMapper_Factory;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.legacy.data.services.ServiceGenerator;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerSizeGuideComponent {
  private DaggerSizeGuideComponent() {
  }

  /**
   * Callers must bind both the fragment and the CommonComponent, in either order, before calling
   * build().
   */
  public static SizeGuideComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SizeGuideComponent.Builder {
    private CommonComponent commonComponent;

    private SizeGuideBottomSheetFragment bindFragment;

    @Override
    public Builder bindFragment(SizeGuideBottomSheetFragment bindFragment) {
      // Passing null fails at once with a NullPointerException instead of later at build().
      this.bindFragment = Preconditions.checkNotNull(bindFragment);
      return this;
    }

    @Override
    public Builder bindCommonComponent(CommonComponent commonComponent) {
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }

    @Override
    public SizeGuideComponent build() {
      // A missing binding makes build() throw an IllegalStateException naming the absent type; the
      // fragment is checked first.
      Preconditions.checkBuilderRequirement(bindFragment, SizeGuideBottomSheetFragment.class);
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      return new SizeGuideComponentImpl(commonComponent, bindFragment);
    }
  }

  private static final class SizeGuideComponentImpl implements SizeGuideComponent {
    /**
     * Kept after construction because injection reads the base screen and analytics delegates
     * straight from it rather than through a provider field.
     */
    private final CommonComponent commonComponent;

    private final SizeGuideComponentImpl sizeGuideComponentImpl = this;

    /**
     * Provider fields are assigned only by initialize(); each wraps a CommonComponent getter, the
     * bound fragment, or a factory built over providers assigned before it.
     */
    private Provider<SizeGuideBottomSheetFragment> bindFragmentProvider;

    private Provider<ServiceGenerator> getHybrisServicesGeneratorProvider;

    private Provider<SizeGuideService> provideSizeGuideServiceProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<SizeGuideRepositoryImpl> sizeGuideRepositoryImplProvider;

    private Provider<GetSizeGuideUseCase> getSizeGuideUseCaseProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<String> provideProductCodeProvider;

    private Provider<ResourceReader> getResourceReaderProvider;

    private Provider<SizeGuideViewModel> sizeGuideViewModelProvider;

    private SizeGuideComponentImpl(CommonComponent commonComponentParam,
        SizeGuideBottomSheetFragment bindFragmentParam) {
      this.commonComponent = commonComponentParam;
      // Runs in the constructor, so every provider field is set before inject() can be reached.
      initialize(commonComponentParam, bindFragmentParam);
    }

    /**
     * Only SizeGuideViewModel is registered, so the resulting CoreViewModelFactory maps exactly
     * one class; the raw cast lets a Provider<SizeGuideViewModel> sit in a map of
     * Provider<BaseViewModel>, which invariant generics would otherwise reject.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<BaseViewModel>>singletonMap(SizeGuideViewModel.class, ((Provider) sizeGuideViewModelProvider));
    }

    /**
     * A new map and CoreViewModelFactory are built on each call, so every injection gets its own
     * factory, all backed by the same view model provider.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    private void initialize(final CommonComponent commonComponentParam,
        final SizeGuideBottomSheetFragment bindFragmentParam) {
      // Order matters: each create() captures the provider objects handed to it, so a provider
      // must be assigned before any later step uses it; moving the service factory above this step
      // would capture a null generator provider.
      this.getHybrisServicesGeneratorProvider = new GetHybrisServicesGeneratorProvider(commonComponentParam);
      this.provideSizeGuideServiceProvider = SizeGuideDataModule_Companion_ProvideSizeGuideServiceFactory.create(getHybrisServicesGeneratorProvider);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponentParam);
      this.sizeGuideRepositoryImplProvider = SizeGuideRepositoryImpl_Factory.create(provideSizeGuideServiceProvider, getUserRepositoryProvider);
      // Raw cast passes the Provider<SizeGuideRepositoryImpl> where a
      // Provider<SizeGuideRepository> is expected, an assignment invariant generics do not allow
      // in typed form.
      this.getSizeGuideUseCaseProvider = GetSizeGuideUseCase_Factory.create((Provider) sizeGuideRepositoryImplProvider);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      // Wraps the bound fragment as a constant provider so the product code factory can read it
      // through the Provider interface.
      this.bindFragmentProvider = InstanceFactory.create(bindFragmentParam);
      // The product code is fetched from the fragment through the module on every view model
      // build, and a null result throws.
      this.provideProductCodeProvider = SizeGuideModule_Companion_ProvideProductCodeFactory.create(bindFragmentProvider);
      this.getResourceReaderProvider = new GetResourceReaderProvider(commonComponentParam);
      this.sizeGuideViewModelProvider = SizeGuideViewModel_Factory.create(getSizeGuideUseCaseProvider, getRootNavigatorProvider, provideProductCodeProvider, SizeGuideViewStateMapper_Factory.create(), getResourceReaderProvider);
    }

    @Override
    public void inject(SizeGuideBottomSheetFragment frag) {
      injectSizeGuideBottomSheetFragment(frag);
    }

    /**
     * Same order as SizeGuideBottomSheetFragment_MembersInjector.injectMembers, but the delegates
     * come straight from CommonComponent; checkNotNullFromComponent throws if either getter
     * returns null.
     */
    private SizeGuideBottomSheetFragment injectSizeGuideBottomSheetFragment(
        SizeGuideBottomSheetFragment instance) {
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      SizeGuideBottomSheetFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * The four nested providers adapt CommonComponent getters to Provider; each get() calls the
     * getter anew and rejects a null result.
     */
    private static final class GetHybrisServicesGeneratorProvider implements Provider<ServiceGenerator> {
      private final CommonComponent commonComponent;

      GetHybrisServicesGeneratorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ServiceGenerator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getHybrisServicesGenerator());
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

    private static final class GetResourceReaderProvider implements Provider<ResourceReader> {
      private final CommonComponent commonComponent;

      GetResourceReaderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ResourceReader get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getResourceReader());
      }
    }
  }
}

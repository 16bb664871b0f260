/*
 * Wires the Algonomy object graph on top of a CommonComponent, which supplies the HTTP cache, the
 * shared preferences, user, product and simple request repositories, and the Android id use case.
 * factory().create(commonComponent) must be called first. The returned component then builds every
 * object on demand through private helper methods, and nothing built here is cached. A call to
 * getAlgonomyGridDelegate walks the chain HTTP cache, service generator, AlgonomyService,
 * AlgonomyRepositoryImpl, placements use case, then the delegate, so each call produces a wholly
 * separate chain.
 */
package com.dranotix.android.common_presentation.di.algonomy;

import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyPlacementsUseCase;
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase;
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByAlgonomyIdsUseCase;
import com.dranotix.android.common.product.domain.use_cases.SetAlgonomyRcsUseCase;
import com.dranotix.android.common_data.repository_impls.AlgonomyRepositoryImpl;
import com.dranotix.android.common_domain.mappers.ComponentMapper;
import com.dranotix.android.common_domain.repositories.AlgonomyRepository;
import com.dranotix.android.common_domain.services.AlgonomyService;
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase;
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase;
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegate;
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegateImpl;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.legacy.data.services.ServiceGenerator;
import com.dranotix.android.library.analytics_tracker.ProductParamsDelegateImpl;
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory;

import dagger.internal.Preconditions;

public final class DaggerAlgonomyComponent {
  private DaggerAlgonomyComponent() {
  }

  public static AlgonomyComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AlgonomyComponent.Factory {
    @Override
    public AlgonomyComponent create(CommonComponent commonComponent) {
      // A null CommonComponent is rejected here with a NullPointerException rather than failing
      // later at the first accessor call.
      Preconditions.checkNotNull(commonComponent);
      return new AlgonomyComponentImpl(commonComponent);
    }
  }

  private static final class AlgonomyComponentImpl implements AlgonomyComponent {
    private final AlgonomyComponentImpl algonomyComponentImpl = this;

    private final CommonComponent commonComponent;

    private AlgonomyComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
    }

    /**
     * Called afresh each time algonomyService runs; a null cache from CommonComponent makes
     * checkNotNullFromComponent throw.
     */
    private ServiceGenerator namedServiceGenerator() {
      return AlgonomyGridModule_Companion_ProvideAlgonomyServicesGeneratorFactory.provideAlgonomyServicesGenerator(Preconditions.checkNotNullFromComponent(commonComponent.getHttpCache()));
    }

    private AlgonomyService algonomyService() {
      return AlgonomyGridModule_Companion_ProvideAlgonomyServiceFactory.provideAlgonomyService(namedServiceGenerator());
    }

    private AlgonomyRepositoryImpl algonomyRepositoryImpl() {
      return new AlgonomyRepositoryImpl(algonomyService());
    }

    private GetAlgonomyRcsUseCase getAlgonomyRcsUseCase() {
      return new GetAlgonomyRcsUseCase(Preconditions.checkNotNullFromComponent(commonComponent.getSharedPreferencesRepository()));
    }

    private SetAlgonomyRcsUseCase setAlgonomyRcsUseCase() {
      return new SetAlgonomyRcsUseCase(Preconditions.checkNotNullFromComponent(commonComponent.getSharedPreferencesRepository()));
    }

    private GetAlgonomyPlacementsUseCase getAlgonomyPlacementsUseCase() {
      // The two Rcs use cases are separate objects, each built on the shared preferences
      // repository that CommonComponent returns; EncryptStringUseCase takes no dependencies and is
      // built inline.
      return new GetAlgonomyPlacementsUseCase(algonomyRepositoryImpl(), Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(commonComponent.getGetAndroidIdUseCase()), getAlgonomyRcsUseCase(), setAlgonomyRcsUseCase(), new EncryptStringUseCase());
    }

    private SearchProductsByAlgonomyIdsUseCase searchProductsByAlgonomyIdsUseCase(
        ) {
      return new SearchProductsByAlgonomyIdsUseCase(Preconditions.checkNotNullFromComponent(commonComponent.getProductRepository()));
    }

    private ProductParamsDelegateImpl productParamsDelegateImpl() {
      // The analytics params repository comes from a static module method, not from
      // CommonComponent.
      return new ProductParamsDelegateImpl(AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.provideAnalyticsParamsRepo());
    }

    private AlgonomyGridDelegateImpl algonomyGridDelegateImpl() {
      // ComponentMapper takes no dependencies and is created new for each delegate.
      return new AlgonomyGridDelegateImpl(getAlgonomyPlacementsUseCase(), searchProductsByAlgonomyIdsUseCase(), new ComponentMapper(), productParamsDelegateImpl());
    }

    @Override
    public AlgonomyGridDelegate getAlgonomyGridDelegate() {
      return algonomyGridDelegateImpl();
    }

    @Override
    public TriggerAlgonomyClickRequestUseCase getTriggerAlgonomyClickRequestUseCase(
        ) {
      // The use case is built through the module method on each call, using whatever
      // SimpleRequestRepository CommonComponent returns.
      return AlgonomyGridModule_Companion_ProvideTriggerAlgonomyClickRequestUseCaseFactory.provideTriggerAlgonomyClickRequestUseCase(Preconditions.checkNotNullFromComponent(commonComponent.getSimpleRequestRepository()));
    }

    @Override
    public AlgonomyRepository getAlgonomyRepository() {
      // Returns a repository with its own freshly built service, distinct from the one inside any
      // grid delegate obtained earlier.
      return algonomyRepositoryImpl();
    }
  }
}

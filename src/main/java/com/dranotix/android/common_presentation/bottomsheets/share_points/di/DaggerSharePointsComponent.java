/*
 * Builds the share-points component, which injects a JoinShareBottomSheet using dependencies
 * exposed by a CommonComponent. factory returns a Factory whose create wraps the common component
 * in SharePointsComponentImpl. initialize then chains the providers: the user repository feeds the
 * refresh-token use case, and that use case plus the auth repository feed the JoinShareViewModel
 * factory. Each inject call builds a fresh CoreViewModelFactory holding a one-entry map from
 * JoinShareViewModel.class to that provider, and assigns it to the sheet.
 */
package com.dranotix.android.common_presentation.bottomsheets.share_points.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.common_domain.repositories.BaseAuthRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.RefreshTokenUseCase;
import com.dranotix.android.common_domain.usecases.RefreshTokenUseCase_Factory;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bottomsheets.share_points.JoinShareBottomSheet;
import com.dranotix.android.common_presentation.bottomsheets.share_points.JoinShareBottomSheet_MembersInjector;
import com.dranotix.android.common_presentation.bottomsheets.share_points.JoinShareViewModel;
import com.dranotix.android.common_presentation.bottomsheets.share_points.JoinShareViewModel_Factory;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSharePointsComponent {
  private DaggerSharePointsComponent() {
  }

  public static SharePointsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SharePointsComponent.Factory {
    @Override
    public SharePointsComponent create(CommonComponent commonComponent) {
      // Fails at creation with a NullPointerException when no common component is given, rather
      // than later inside a provider.
      Preconditions.checkNotNull(commonComponent);
      return new SharePointsComponentImpl(commonComponent);
    }
  }

  private static final class SharePointsComponentImpl implements SharePointsComponent {
    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<BaseAuthRepository> getBaseAuthRepositoryProvider;

    private Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

    private Provider<JoinShareViewModel> joinShareViewModelProvider;

    private final SharePointsComponentImpl sharePointsComponentImpl = this;

    private SharePointsComponentImpl(CommonComponent commonComponent) {

      initialize(commonComponent);
    }

    /**
     * ImmutableMap.of with a single pair gives an unmodifiable one-entry map. The raw Provider
     * cast lets the JoinShareViewModel provider sit under the declared Provider<BaseViewModel>
     * value type.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(JoinShareViewModel.class, (Provider) joinShareViewModelProvider);
    }

    /**
     * Builds a new factory and map on each call, though every factory shares the same provider
     * chain.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Order matters here, because each provider is built from ones assigned on earlier lines.
     * Moving a line up would hand a null provider to a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponent) {
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponent);
      this.getBaseAuthRepositoryProvider = new GetBaseAuthRepositoryProvider(commonComponent);
      this.refreshTokenUseCaseProvider = RefreshTokenUseCase_Factory.create(getUserRepositoryProvider);
      this.joinShareViewModelProvider = JoinShareViewModel_Factory.create(getBaseAuthRepositoryProvider, refreshTokenUseCaseProvider);
    }

    @Override
    public void inject(JoinShareBottomSheet instance) {
      injectJoinShareBottomSheet(instance);
    }

    /**
     * Assigns the factory straight through the static setter rather than through a members
     * injector instance.
     */
    private JoinShareBottomSheet injectJoinShareBottomSheet(JoinShareBottomSheet instance) {
      JoinShareBottomSheet_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    private static final class GetUserRepositoryProvider implements Provider<UserRepository> {
      private final CommonComponent commonComponent;

      GetUserRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      /**
       * Asks the common component for the repository on every get(). checkNotNullFromComponent
       * throws if the component returns null, so a missing binding shows up when the provider is
       * resolved.
       */
      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository());
      }
    }

    private static final class GetBaseAuthRepositoryProvider implements Provider<BaseAuthRepository> {
      private final CommonComponent commonComponent;

      GetBaseAuthRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public BaseAuthRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getBaseAuthRepository());
      }
    }
  }
}

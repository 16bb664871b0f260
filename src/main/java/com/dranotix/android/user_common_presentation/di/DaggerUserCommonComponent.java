/*
 * Implements UserCommonComponent on top of a parent CommonComponent. factory() returns a Factory
 * whose create rejects a null parent and wraps the rest. Each request for the personal-info
 * delegate builds a new PersonalInfoInteractor over the parent's user repository and a new
 * delegate with the parent's root navigator. Nothing is cached between requests.
 */
package com.dranotix.android.user_common_presentation.di;

import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.user_common_presentation.delegates.PersonalInfoViewModelDelegate;
import com.dranotix.android.user_common_presentation.delegates.PersonalInfoViewModelDelegateImpl;
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUserCommonComponent {
  private DaggerUserCommonComponent() {
  }

  public static UserCommonComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements UserCommonComponent.Factory {
    @Override
    public UserCommonComponent create(CommonComponent commonComponent) {
      // Fails fast with a NullPointerException before any component is built when no parent
      // component is passed.
      Preconditions.checkNotNull(commonComponent);
      return new UserCommonComponentImpl(commonComponent);
    }
  }

  private static final class UserCommonComponentImpl implements UserCommonComponent {
    private final UserCommonComponentImpl userCommonComponentImpl = this;

    private final CommonComponent commonComponent;

    private UserCommonComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
    }

    private PersonalInfoInteractor personalInfoInteractor() {
      // checkNotNullFromComponent throws if the parent component returns null for the repository,
      // so a missing dependency shows up at the request rather than later.
      return new PersonalInfoInteractor(Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository()));
    }

    private PersonalInfoViewModelDelegateImpl personalInfoViewModelDelegateImpl() {
      // The interactor is built before the navigator is fetched, so a null navigator is detected
      // only after the repository check has passed.
      return new PersonalInfoViewModelDelegateImpl(personalInfoInteractor(), Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
    }

    @Override
    public PersonalInfoViewModelDelegate getPersonalInfoViewModelDelegate() {
      // Returns a new instance on each call; callers that need one shared delegate must keep their
      // own reference.
      return personalInfoViewModelDelegateImpl();
    }
  }
}

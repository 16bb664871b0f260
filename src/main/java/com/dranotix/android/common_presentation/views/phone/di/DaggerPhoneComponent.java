/*
 * Builds PhoneComponent instances on top of a CommonComponent and uses them to fill
 * PhoneCodePickerBottomSheet's fields. factory().create rejects a null parent and wraps it. inject
 * takes the screen and analytics delegates from the parent, each checked for null, and hands the
 * sheet a new CoreViewModelFactory whose map holds a single entry, for PhoneCodePickerViewModel.
 */
package com.dranotix.android.common_presentation.views.phone.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.common_presentation.views.phone.ui.PhoneCodePickerBottomSheet;
import com.dranotix.android.common_presentation.views.phone.ui.PhoneCodePickerBottomSheet_MembersInjector;
import com.dranotix.android.common_presentation.views.phone.ui.PhoneCodePickerViewModel;
import com.dranotix.android.common_presentation.views.phone.ui.PhoneCodePickerViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPhoneComponent {
  private DaggerPhoneComponent() {
  }

  public static PhoneComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PhoneComponent.Factory {
    @Override
    public PhoneComponent create(CommonComponent commonComponent) {
      // A null parent fails here at creation rather than later at injection.
      Preconditions.checkNotNull(commonComponent);
      return new PhoneComponentImpl(commonComponent);
    }
  }

  private static final class PhoneComponentImpl implements PhoneComponent {
    private final CommonComponent commonComponent;

    private final PhoneComponentImpl phoneComponentImpl = this;

    private PhoneComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
    }

    /**
     * Rebuilt on every call; the raw Provider cast lets the PhoneCodePickerViewModel factory fit
     * the map's Provider<BaseViewModel> value type.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(PhoneCodePickerViewModel.class, (Provider) PhoneCodePickerViewModel_Factory.create());
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // A new factory is built for each injection, so two sheets never share one.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    @Override
    public void inject(PhoneCodePickerBottomSheet target) {
      injectPhoneCodePickerBottomSheet(target);
    }

    private PhoneCodePickerBottomSheet injectPhoneCodePickerBottomSheet(
        PhoneCodePickerBottomSheet instance) {
      // checkNotNullFromComponent throws if the parent component returns null for a delegate.
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      PhoneCodePickerBottomSheet_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }
  }
}

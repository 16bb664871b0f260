/*
 * Supplies PhoneCodePickerViewModel instances; create always returns one shared factory, and every
 * get builds a new view model.
 */
package com.dranotix.android.common_presentation.views.phone.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneCodePickerViewModel_Factory implements Factory<PhoneCodePickerViewModel> {
  @Override
  public PhoneCodePickerViewModel get() {
    return newInstance();
  }

  public static PhoneCodePickerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneCodePickerViewModel newInstance() {
    return new PhoneCodePickerViewModel();
  }

  // The holder class is loaded only on first use, so INSTANCE is created lazily.
  private static final class InstanceHolder {
    private static final PhoneCodePickerViewModel_Factory INSTANCE = new PhoneCodePickerViewModel_Factory();
  }
}

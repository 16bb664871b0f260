/*
 * Provides an IBottomSheetVariantFragment from AppModule.Companion.getBottomSheetVariantFragment,
 * which takes no inputs. The factory therefore holds no state, and create() returns one shared
 * instance.
 */
package com.dranotix.android.application.di;

import com.dranotix.android.common_presentation.delegates.IBottomSheetVariantFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_GetBottomSheetVariantFragmentFactory implements Factory<IBottomSheetVariantFragment> {
  @Override
  public IBottomSheetVariantFragment get() {
    // Calls the module method again on each request rather than reusing an earlier result.
    return getBottomSheetVariantFragment();
  }

  public static AppModule_Companion_GetBottomSheetVariantFragmentFactory create() {
    // InstanceHolder is initialized on first use, so the shared factory is built lazily, and class
    // initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static IBottomSheetVariantFragment getBottomSheetVariantFragment() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getBottomSheetVariantFragment());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_GetBottomSheetVariantFragmentFactory INSTANCE = new AppModule_Companion_GetBottomSheetVariantFragmentFactory();
  }
}

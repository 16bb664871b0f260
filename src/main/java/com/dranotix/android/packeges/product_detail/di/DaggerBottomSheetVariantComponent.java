/*
 * Builds the dependency component for BottomSheetVariantFragment from a CommonComponent. factory()
 * is the only way in, since the constructor is private; its create rejects a null CommonComponent.
 * inject sets three fragment fields, all taken from the CommonComponent: the base screen delegate
 * and analytics delegate through the base bottom sheet injector, and the size guide navigator
 * through the fragment's own injector.
 */
package com.dranotix.android.packeges.product_detail.di;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.packeges.product_detail.fragments.BottomSheetVariantFragment;
import com.dranotix.android.packeges.product_detail.fragments.BottomSheetVariantFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBottomSheetVariantComponent {
  private DaggerBottomSheetVariantComponent() {
  }

  public static BottomSheetVariantComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BottomSheetVariantComponent.Factory {
    @Override
    public BottomSheetVariantComponent create(CommonComponent commonComponent) {
      // Fails at creation with a null CommonComponent, rather than later when inject first reads
      // from it.
      Preconditions.checkNotNull(commonComponent);
      return new BottomSheetVariantComponentImpl(commonComponent);
    }
  }

  private static final class BottomSheetVariantComponentImpl implements BottomSheetVariantComponent {
    private final CommonComponent commonComponent;

    private final BottomSheetVariantComponentImpl bottomSheetVariantComponentImpl = this;

    private BottomSheetVariantComponentImpl(CommonComponent commonComponent) {

      this.commonComponent=commonComponent;
    }

    @Override
    public void inject(BottomSheetVariantFragment fragment) {
      injectBottomSheetVariantFragment(fragment);
    }

    private BottomSheetVariantFragment injectBottomSheetVariantFragment(
        BottomSheetVariantFragment instance) {
      // checkNotNullFromComponent fails if the CommonComponent hands back null for any of these
      // dependencies, so a fragment is never left with one of these fields set to null.
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BottomSheetVariantFragment_MembersInjector.injectSizeGuideNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getSizeGuideNavigator()));
      return instance;
    }
  }
}

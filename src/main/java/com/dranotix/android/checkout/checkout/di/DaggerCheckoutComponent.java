/*
 * Builds the checkout component on top of a CommonComponent. factory returns a Factory whose
 * create rejects a null CommonComponent and wraps it in CheckoutComponentImpl. That object serves
 * LocalCheckoutNavigator by building a new LocalCheckoutNavigatorImpl from the common component's
 * NavigationProvider on each request.
 */
package com.dranotix.android.checkout.checkout.di;

import com.dranotix.android.checkout.LocalCheckoutNavigator;
import com.dranotix.android.checkout.LocalCheckoutNavigatorImpl;
import com.dranotix.android.common_presentation.di.common.CommonComponent;

import dagger.internal.Preconditions;

public final class DaggerCheckoutComponent {
  /**
   * Private so that factory is the only way in.
   */
  private DaggerCheckoutComponent() {
  }

  public static CheckoutComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CheckoutComponent.Factory {
    @Override
    public CheckoutComponent create(CommonComponent commonComponent) {
      // A null parent fails here, at creation, instead of at the first navigator request.
      Preconditions.checkNotNull(commonComponent);
      return new CheckoutComponentImpl(commonComponent);
    }
  }

  private static final class CheckoutComponentImpl implements CheckoutComponent {
    private final CheckoutComponentImpl checkoutComponentImpl = this;

    private final CommonComponent commonComponent;

    private CheckoutComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
    }

    private LocalCheckoutNavigatorImpl localCheckoutNavigatorImpl() {
      // No caching: each call makes a new navigator. checkNotNullFromComponent throws if
      // CommonComponent returns a null NavigationProvider, so that fault shows up here.
      return new LocalCheckoutNavigatorImpl(Preconditions.checkNotNullFromComponent(commonComponent.getNavigationProvider()));
    }

    @Override
    public LocalCheckoutNavigator getLocalCheckoutNavigator() {
      return localCheckoutNavigatorImpl();
    }
  }
}

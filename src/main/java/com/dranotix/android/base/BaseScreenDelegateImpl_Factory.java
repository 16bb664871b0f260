/*
 * Supplies BaseScreenDelegateImpl, which needs no dependencies, so one shared stateless factory
 * serves every request while get() builds a new instance each call.
 */
package com.dranotix.android.base;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseScreenDelegateImpl_Factory implements Factory<BaseScreenDelegateImpl> {
  @Override
  public BaseScreenDelegateImpl get() {
    return newInstance();
  }

  public static BaseScreenDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseScreenDelegateImpl newInstance() {
    return new BaseScreenDelegateImpl();
  }

  // Defers creating the shared factory until create() first touches this class, and class
  // initialisation ensures it is built once even under concurrent first calls.
  private static final class InstanceHolder {
    private static final BaseScreenDelegateImpl_Factory INSTANCE = new BaseScreenDelegateImpl_Factory();
  }
}

/*
 * Builds a new SplashMediaInteractorImpl, which takes no dependencies, on every get() call, while
 * the factory itself is one shared instance created the first time create() loads InstanceHolder.
 */
package com.dranotix.android.packeges.splashMedia.data.interactors;

import dagger.internal.Factory;

public final class SplashMediaInteractorImpl_Factory implements Factory<SplashMediaInteractorImpl> {
  @Override
  public SplashMediaInteractorImpl get() {
    return newInstance();
  }

  public static SplashMediaInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashMediaInteractorImpl newInstance() {
    return new SplashMediaInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final SplashMediaInteractorImpl_Factory INSTANCE = new SplashMediaInteractorImpl_Factory();
  }
}

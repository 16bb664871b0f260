/*
 * Exposes the FirebaseRemoteConfig supplied by SplashScreenModule.Companion to Dagger. It does
 * this through a shared factory object and also through a static method that DaggerSplashComponent
 * calls directly.
 */
package com.dranotix.android.packeges.splash.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashScreenModule_Companion_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static SplashScreenModule_Companion_ProvideFirebaseRemoteConfigFactory create() {
    // Returns the same factory object on every call, created once when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SplashScreenModule.Companion.provideFirebaseRemoteConfig());
  }

  private static final class InstanceHolder {
    private static final SplashScreenModule_Companion_ProvideFirebaseRemoteConfigFactory INSTANCE = new SplashScreenModule_Companion_ProvideFirebaseRemoteConfigFactory();
  }
}

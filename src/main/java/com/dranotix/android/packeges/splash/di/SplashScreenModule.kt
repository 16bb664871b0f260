package com.dranotix.android.packeges.splash.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides

/** Dagger2 module used for dependency binding for splash screen package */
@Module
interface SplashScreenModule {

    companion object {

        @Provides
        fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
            // Returns the default app's Remote Config singleton, so every injection shares one
            // instance.
            return FirebaseRemoteConfig.getInstance()
        }
    }
}

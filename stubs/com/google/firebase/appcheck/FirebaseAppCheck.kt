// Stand-in for Firebase App Check (com.google.firebase.appcheck), which no registry here serves.
// Written from the project's callers: it keeps the provider factory it is given and attests nothing.
package com.google.firebase.appcheck

class FirebaseAppCheck internal constructor() {

    var providerFactory: AppCheckProviderFactory? = null
        private set

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        providerFactory = factory
    }

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}

/** Makes the provider that would attest the app; no provider is made here. */
interface AppCheckProviderFactory

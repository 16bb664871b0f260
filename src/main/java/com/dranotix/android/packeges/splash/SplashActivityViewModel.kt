/*
 * Drives splash startup as a chain of steps, each ending by posting an action that the activity
 * turns into the next call. It receives the results of both the remote config fetch and the
 * installed-version check through the two contracts it implements. It holds the activity only
 * weakly, and the activity swaps in a fresh reference each time it is created. Once that reference
 * is cleared, a step posts nothing or reports no network.
 */
package com.dranotix.android.packeges.splash

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranotix.android.application.RemoteConfigs
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_domain.extensions.isNetworkAvailable
import com.dranotix.android.common_presentation.extensions.isProductionRelease
import com.dranotix.android.helpers.CheckInstalledVersion
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.domain.callbacks.RemoteConfigResultsContract
import com.dranotix.android.packeges.splash.usecase.PopulateFeatureTogglesUseCase
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SplashActivityViewModel(
    var activity: WeakReference<Activity?>,
    private val populateFeatureTogglesUseCase: PopulateFeatureTogglesUseCase
) : ViewModel(),
    CheckInstalledVersion.Contract,
    RemoteConfigResultsContract {
    /**
     * Lazy, so the version checker is only built once a version step needs it. Each version step
     * hands it the current activity.
     */
    private val checkInstalledVersion: CheckInstalledVersion by lazy {
        CheckInstalledVersion(
            activity,
            WeakReference(this)
        )
    }
    private val _actions = MutableLiveData<Event<Enums.SplashScreenActions>>()
    val actions: LiveData<Event<Enums.SplashScreenActions>> = _actions

    /**
     * Runs once per view model instance, not per activity, on the IO dispatcher. Nothing waits for
     * it, so the splash chain proceeds without waiting for the toggles.
     */
    init {
        GlobalScope.launch(Dispatchers.IO) {
            populateFeatureTogglesUseCase.invoke(isProductionRelease())
        }
    }

    fun checkInternetConnectionToFetchRemoteConfigs() {
        // The comparison with true treats a cleared activity or a null context as offline. That
        // case posts DISPLAY_CONNECTION_ERROR.
        if (activity.get()?.applicationContext?.let {
                it.isNetworkAvailable()
            } == true) {
            // postValue works from any thread; observers receive the value on the main thread.
            _actions.postValue(Event(Enums.SplashScreenActions.FETCH_REMOTE_CONFIGS))
        } else {
            _actions.postValue(Event(Enums.SplashScreenActions.DISPLAY_CONNECTION_ERROR))
        }
    }

    fun fetchRemoteConfigs() {
        // Passes this view model as the callback, so the outcome arrives as onComplete or
        // onNoInternetConnection. If the activity is gone, nothing is posted.
        activity.get()?.applicationContext?.let { context ->
            RemoteConfigs(
                context,
                this
            )
        }
    }

    fun fetchVersionFromAppUpdateManager() {
        // The lazy checker captured the reference held when it was first built, so the current one
        // is set before every use.
        checkInstalledVersion.activity = activity
        checkInstalledVersion.registerListener()
        checkInstalledVersion.fetchVersionAppUpdateManager()
    }

    override fun onUpToDate() {
        // The listener is unregistered only when the update manager is enabled, but UP_TO_DATE is
        // posted in every case.
        if (UserHelper.remoteConfigs.enableAppUpdateManager) {
            checkInstalledVersion.unregisterListener()
        }
        _actions.postValue(Event(Enums.SplashScreenActions.UP_TO_DATE))
    }

    override fun onNoInternetConnection() {
        _actions.postValue(Event(Enums.SplashScreenActions.DISPLAY_CONNECTION_ERROR))
    }

    override fun onComplete() {
        _actions.postValue(Event(Enums.SplashScreenActions.FETCH_VERSION_FROM_APP_UPDATE_MANAGER))
    }
}

/*
 * Holds the notification center's screen state as LiveData, starting at None. Cards passed to
 * updateNotifications become Success or NoNotifications, and notificationsViewed records that they
 * were seen on a background coroutine.
 */
package com.dranotix.android.packeges.notification_center.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.braze.models.cards.Card
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.packeges.notification_center.domain.ModifyNotificationsUseCase
import com.dranotix.android.packeges.notification_center.domain.SetNotificationsViewedUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationCenterViewModel @Inject constructor(
    private val setNotificationsViewed: SetNotificationsViewedUseCase,
    private val modifyNotifications: ModifyNotificationsUseCase
) : BaseViewModel() {

    interface ScreenState {
        object None : ScreenState
        data class Success(val notifications: List<Card>) : ScreenState
        object NoNotifications : ScreenState
    }

    private val _screenState = MutableLiveData<ScreenState>(ScreenState.None)
    val screenState: LiveData<ScreenState>
        get() = _screenState

    /**
     * Emptiness is checked on the incoming list before modifyNotifications runs, so an empty input
     * always gives NoNotifications without calling that use case. postValue allows calls from any
     * thread, but if several posts land before the main thread runs, observers see only the last
     * one.
     */
    fun updateNotifications(notifications: List<Card>) {
        _screenState.postValue(
            if (notifications.isNotEmpty())
                ScreenState.Success(
                    modifyNotifications(notifications)
                )
            else ScreenState.NoNotifications
        )
    }

    fun notificationsViewed() {
        // Runs on Dispatchers.IO inside viewModelScope, so it is cancelled if the ViewModel is
        // cleared first, and it never changes screenState.
        viewModelScope.launch(Dispatchers.IO) { setNotificationsViewed() }
    }

}

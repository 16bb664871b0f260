package com.dranotix.android.address_common_presentation.delegates

import android.location.Location
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

interface LocationFragmentDelegate {

    /**
     * @param  fragment is fragment refers to the caller
     * @param  onGetLocationListener is a lambda callback that returns the location
     * @param  onNoLocationListener is a lambda callback that notify there is no location to return
     */
    fun init(
        fragment: WeakReference<Fragment>,
        onGetLocationListener: (location: Location) -> Unit,
        onNoLocationListener: () -> Unit,
    )

    /**
     * Call init first, because before that there is no fragment, permission launcher or callback
     * to use.
     */
    fun getCurrentLocation()

    /**
     * Drops the fragment and both callbacks, so results that arrive afterwards reach no one.
     */
    fun destroy()
}

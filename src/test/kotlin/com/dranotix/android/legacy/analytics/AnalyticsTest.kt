/*
 * Checks that TealiumHelper.init leaves tealium null when the stored remote configuration turns
 * Tealium off. The set-up follows a fixed order: the app services first, then the application
 * reference, then the flag, and init last.
 */
package com.dranotix.android.legacy.analytics

import com.dranotix.android.legacy.analytics.tealium.TealiumHelper
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.configs.ConfigsRepositoryImpl
import com.dranotix.android.legacy.data.not_legacy_but_need_here.configs.ConfigsStorageImpl
import com.dranotix.android.legacy.data.user.appServices
import java.lang.ref.SoftReference
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Tealium is not started when the remote configuration turns it off (on: StartUpScreenTest). */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @After
    fun tearDown() {
        // TealiumHelper is a global object, so it is torn down after each test so that a started
        // instance never carries over.
        TealiumHelper.destroy()
        UserHelper.logout()
    }

    /** What RemoteConfigs does with android_tealium_is_enabled. */
    private fun startTealium(enabled: Boolean) {
        appServices()
        TealiumHelper.application = SoftReference(RuntimeEnvironment.getApplication())
        // The flag must be stored before init, which reads it from the configs storage.
        ConfigsRepositoryImpl(ConfigsStorageImpl(SharedPreferencesManager)).tealiumIsEnabled = enabled
        TealiumHelper.init()
    }

    @Test
    fun tealiumOffInTheRemoteConfigurationStartsNothing() {
        startTealium(enabled = false)
        assertNull(TealiumHelper.tealium)
    }
}

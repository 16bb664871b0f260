package com.dranotix.android.legacy.analytics

import com.dranotix.android.legacy.analytics.tealium.TealiumHelper
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.configs.ConfigsRepositoryImpl
import com.dranotix.android.legacy.data.not_legacy_but_need_here.configs.ConfigsStorageImpl
import com.dranotix.android.legacy.data.user.appServices
import com.dranotix.android.legacy.data.user.signInThroughTheApp
import com.tealium.collectdispatcher.CollectDispatcher
import java.lang.ref.SoftReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** O1: the legacy fan-out hands the sign-in to Tealium when the remote configuration turns Tealium on, and Tealium is not started when it is off. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @After
    fun tearDown() {
        TealiumHelper.destroy()
        UserHelper.logout()
    }

    /** What RemoteConfigs does with android_tealium_is_enabled. */
    private fun startTealium(enabled: Boolean) {
        appServices()
        TealiumHelper.application = SoftReference(RuntimeEnvironment.getApplication())
        ConfigsRepositoryImpl(ConfigsStorageImpl(SharedPreferencesManager)).tealiumIsEnabled = enabled
        TealiumHelper.init()
    }

    @Test
    fun signInReachesTealiumWithTheUsersData() {
        startTealium(enabled = true)
        signInThroughTheApp()
        val collect = TealiumHelper.tealium!!.modules.getModule(CollectDispatcher::class.java)!!
        val login = collect.dispatched.single { it.payload["tealium_event"] == "user_login" }
        assertEquals("test.user@example.com", login.payload["customer_maf_id"])
        assertEquals(UserHelper.getUser().customerId, login.payload["customer_id"])
    }

    @Test
    fun tealiumOffInTheRemoteConfigurationStartsNothing() {
        startTealium(enabled = false)
        assertNull(TealiumHelper.tealium)
    }
}

package com.dranotix.android.legacy.analytics

import android.app.Activity
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.signInThroughTheApp
import com.qualtrics.digital.Qualtrics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** O6: the account page's feedback hands Qualtrics the signed-in user's properties only while the remote switch is on. */
@RunWith(RobolectricTestRunner::class)
class SurveysTest {
    private val configs = UserHelper.remoteConfigs

    @After
    fun tearDown() {
        UserHelper.remoteConfigs = configs
        UserHelper.logout()
    }

    @Test
    fun feedbackSendsTheSignedInUsersPropertiesOnlyWhenEnabled() {
        signInThroughTheApp()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val properties = Qualtrics.instance().properties
        properties.setString("Logged in Status", null)
        UserHelper.remoteConfigs = configs.copy(enableQualtrics = false)
        QualtricsHandler.persistentFeedback(activity)
        assertEquals(null, properties.getString("Logged in Status"))
        UserHelper.remoteConfigs = configs.copy(enableQualtrics = true)
        QualtricsHandler.persistentFeedback(activity)
        assertEquals("TRUE", properties.getString("Logged in Status"))
        assertEquals(UserHelper.getUser().firstName, properties.getString("First Name"))
        assertEquals("test.user@example.com", properties.getString("Email"))
        assertEquals("Android", properties.getString("Operating System"))
    }
}

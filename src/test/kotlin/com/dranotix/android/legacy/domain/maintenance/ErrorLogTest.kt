/*
 * Checks that a failing category request made as a guest leaves no log entry on the test server.
 * failingCategory wires LogEntryUseCaseImpl into ErrorHandlerImpl, that into ResponseHandlerImpl,
 * and that into the category service's generator, then fires one request for the given code.
 * entriesFor counts the server's recorded log entries whose payload mentions that code. The Adjust
 * token on the shared remote configs is changed for the test and put back, with a logout,
 * afterwards.
 */
package com.dranotix.android.legacy.domain.maintenance

import com.dranotix.android.application.di.RetrofitModule
import com.dranotix.android.cart_common_data.storage.CartStorageImpl
import com.dranotix.android.common_data.repository_impls.LogEntryRepositoryImpl
import com.dranotix.android.common_data.storage.InMemoryStorage
import com.dranotix.android.common_domain.usecases.LogEntryUseCaseImpl
import com.dranotix.android.feature.maintenance.data.storage.MaintenanceStorageImpl
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.appServices
import com.dranotix.android.noOp
import com.dranotix.android.onBackend
import com.dranotix.android.repositories.CartRepositoryImpl
import com.dranotix.android.repositories.MaintenanceRepositoryImpl
import com.dranotix.android.repositories.UserRepositoryImpl
import com.dranotix.android.testServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A guest's failing request posts no log entry (a signed-in user's: StartUpScreenTest). */
@RunWith(RobolectricTestRunner::class)
class ErrorLogTest {
    /**
     * Read when the test instance is built, before the test changes it, so tearDown restores
     * whatever the shared remote configs held.
     */
    private val adjustToken = UserHelper.remoteConfigs.adjustAppToken

    @After
    fun tearDown() {
        UserHelper.remoteConfigs.adjustAppToken = adjustToken
        UserHelper.logout()
    }

    /** The category service as the core graph builds it, with the error handler and its log-entry use case. */
    private fun failingCategory(code: String) {
        val app = RuntimeEnvironment.getApplication()
        val cache = RetrofitModule.provideHttpCache(app)
        // The use case gets its own in-memory cart and a fresh user repository, so the log entry
        // it would build reads only state this test set up.
        val logEntry = LogEntryUseCaseImpl(LogEntryRepositoryImpl(RetrofitModule.provideLogEntryService(cache)), UserRepositoryImpl(),
            CartRepositoryImpl(InMemoryStorage(16), CartStorageImpl(InMemoryStorage(16))))
        val handler = ResponseHandlerImpl(MaintenanceRepositoryImpl(MaintenanceStorageImpl(InMemoryStorage(16))), ErrorHandlerImpl(noOp(), logEntry))
        val categories = RetrofitModule.provideCategoryService(RetrofitModule.provideHybrisServicesGenerator(cache, handler))
        // runCatching swallows the request's failure so the test carries on to the log check
        // instead of stopping here.
        onBackend { runCatching { categories.getCategory(code, "FULL") } }
    }

    /**
     * testServer!! fails fast if no server runs; filtering by the code in the payload keeps
     * entries from other requests out of the count.
     */
    private fun entriesFor(code: String) = testServer!!.commerce.logEntries.filter { it.get("payload").asString.contains(code) }

    @Test
    fun aGuestsFailingRequestIsNotLogged() {
        appServices()
        UserHelper.remoteConfigs.adjustAppToken = "token-from-the-production-keys"
        failingCategory("no-such-category-guest")
        // Gives any log request the error handler starts time to reach the server, so a zero count
        // is not read before such a request could have arrived.
        Thread.sleep(500)
        assertEquals(0, entriesFor("no-such-category-guest").size)
    }
}

/*
 * Feeds ResponseHandlerImpl hand-built OkHttp responses and watches the maintenance flag through
 * MaintenanceFlowInteractor, which reads the same in-memory repository the handler writes. respond
 * builds a response for a fixed CMS URL in which only the status code changes. awaitMaintenance
 * blocks until the flow emits Content with the expected value, failing after five seconds. The
 * navigator given to ErrorHandlerImpl appends to opened on each call, so the tests count how often
 * the maintenance screen would open.
 */
package com.dranotix.android.legacy.domain.maintenance

import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.common_data.storage.InMemoryStorage
import com.dranotix.android.feature.maintenance.data.storage.MaintenanceStorageImpl
import com.dranotix.android.feature.maintenance.presentation.interactors.MaintenanceFlowInteractor
import com.dranotix.android.repositories.MaintenanceRepositoryImpl
import android.os.Looper
import com.dranotix.android.navigation.maintenance.MaintenanceNavigator
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A 503 from a service sets the maintenance flag the maintenance screen observes; any other answer clears it; a 503 also opens the maintenance screen. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceDetectionTest {
    private val repository = MaintenanceRepositoryImpl(MaintenanceStorageImpl(InMemoryStorage(16)))
    /**
     * Used as a counter: its size is the number of navigateToMaintenance calls.
     */
    private val opened = mutableListOf<Unit>()
    private val handler = ResponseHandlerImpl(repository, ErrorHandlerImpl(object : MaintenanceNavigator {
        override fun navigateToMaintenance() { opened += Unit }
    }))
    private val maintenanceFlow = MaintenanceFlowInteractor(repository)

    private fun respond(code: Int) = handler.handleResponse(Response.Builder()
        .request(Request.Builder().url("http://localhost/rest/v2/that/cms/pages").build())
        .protocol(Protocol.HTTP_1_1).code(code).message("status $code").build())

    private fun awaitMaintenance(expected: Boolean) = runBlocking {
        withTimeout(5_000) {
            // The safe cast skips events that are not Content; if the value never comes,
            // withTimeout throws and the test fails.
            maintenanceFlow().first { (it as? CacheEvent.Content<Boolean>)?.value == expected }
        }
    }

    @Test
    fun unavailableServiceTurnsMaintenanceOnAndTheNextAnswerTurnsItOff() {
        respond(503)
        awaitMaintenance(true)
        respond(200)
        awaitMaintenance(false)
    }

    @Test
    fun onlyUnavailableServiceOpensTheMaintenanceScreen() {
        respond(500)
        awaitMaintenance(false)
        // Drains the main looper so any navigation a 500 had posted would have run before the
        // count of zero is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, opened.size)
        respond(503)
        awaitMaintenance(true)
        val deadline = System.currentTimeMillis() + 5_000
        // The navigation can arrive on the main looper after the flag, so the looper is advanced
        // in 10 ms steps until a call is recorded or five real seconds pass.
        while (opened.isEmpty() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertEquals(1, opened.size)
    }
}

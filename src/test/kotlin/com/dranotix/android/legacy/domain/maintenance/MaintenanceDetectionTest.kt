package com.dranotix.android.legacy.domain.maintenance

import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.common_data.storage.InMemoryStorage
import com.dranotix.android.feature.maintenance.data.storage.MaintenanceStorageImpl
import com.dranotix.android.feature.maintenance.presentation.interactors.MaintenanceFlowInteractor
import com.dranotix.android.repositories.MaintenanceRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P3/A6: a 503 from a service sets the maintenance flag the maintenance screen observes; any other answer clears it. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceDetectionTest {
    private val repository = MaintenanceRepositoryImpl(MaintenanceStorageImpl(InMemoryStorage(16)))
    private val handler = ResponseHandlerImpl(repository)
    private val maintenanceFlow = MaintenanceFlowInteractor(repository)

    private fun respond(code: Int) = handler.handleResponse(Response.Builder()
        .request(Request.Builder().url("http://localhost/rest/v2/that/cms/pages").build())
        .protocol(Protocol.HTTP_1_1).code(code).message("status $code").build())

    private fun awaitMaintenance(expected: Boolean) = runBlocking {
        withTimeout(5_000) {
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
    fun otherErrorsDoNotMeanMaintenance() {
        respond(503)
        awaitMaintenance(true)
        respond(500)
        awaitMaintenance(false)
    }
}

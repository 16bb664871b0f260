/*
 * Builds the size guide view model by hand from the same Retrofit generator, service and
 * repository that the app's modules provide, with the test response handler plugged in. It then
 * checks how the view model reports a product that has no guide. viewModel starts the test backend
 * before building anything, so each test calls it first, inside onBackend.
 */
package com.dranotix.android.feature.product.size.guide

import com.dranotix.android.application.di.RetrofitModule
import com.dranotix.android.feature.product.size.guide.data.SizeGuideRepositoryImpl
import com.dranotix.android.feature.product.size.guide.data.di.SizeGuideDataModule
import com.dranotix.android.feature.product.size.guide.domain.usecases.GetSizeGuideUseCase
import com.dranotix.android.feature.product.size.guide.presentation.SizeGuideViewModel
import com.dranotix.android.feature.product.size.guide.presentation.mappers.SizeGuideViewStateMapper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReaderImpl
import com.dranotix.android.noOp
import com.dranotix.android.repositories.UserRepositoryImpl
import com.dranotix.android.testBackend
import com.dranotix.android.testResponseHandler
import kotlinx.coroutines.flow.first
import com.dranotix.android.onBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A product without a guide, in the size guide sheet's view model, built as DaggerSizeGuideComponent builds it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SizeGuideTest {
    private fun viewModel(productCode: String): SizeGuideViewModel {
        testBackend()
        val app = RuntimeEnvironment.getApplication()
        // The HTTP cache on the app and the test response handler go into the services generator
        // that the size guide service is built from.
        val generator = RetrofitModule.provideHybrisServicesGenerator(RetrofitModule.provideHttpCache(app), testResponseHandler())
        val repository = SizeGuideRepositoryImpl(SizeGuideDataModule.provideSizeGuideService(generator), UserRepositoryImpl())
        return SizeGuideViewModel(GetSizeGuideUseCase(repository), noOp(), productCode, SizeGuideViewStateMapper(), ResourceReaderImpl(app.resources))
    }

    @Test
    fun aProductWithoutGuideShowsAnErrorAndNoTable() = onBackend {
        val vm = viewModel("P119")
        // first suspends until the error flow emits a non-empty message, which skips any empty
        // value emitted earlier.
        val message = vm.errorMessage.first { it.isNotEmpty() }
        assertEquals("HTTP 404 Not Found", message)
        // The server's 404 status line reaches the user unchanged, and the table is left with no
        // columns.
        assertTrue(vm.state.value.tableViewState.columns.isEmpty())
    }
}

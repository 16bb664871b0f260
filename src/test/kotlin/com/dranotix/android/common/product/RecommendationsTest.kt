package com.dranotix.android.common.product

import android.provider.Settings
import com.dranotix.android.application.di.RetrofitModule
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyPlacementsUseCase
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase
import com.dranotix.android.common.product.domain.use_cases.SetAlgonomyRcsUseCase
import com.dranotix.android.common_data.repository_impls.AlgonomyRepositoryImpl
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyGridModule
import com.dranotix.android.common_presentation.di.common.CommonModule
import com.dranotix.android.onBackend
import com.dranotix.android.repositories.UserRepositoryImpl
import com.dranotix.android.testBackend
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** O3: recommendation placements are asked for the device's session (its Android id), and the rcs the service answers is kept and sent back. */
@RunWith(RobolectricTestRunner::class)
class RecommendationsTest {
    @Test
    fun placementsForTheDeviceSessionKeepTheRcsForTheNextCall() = onBackend {
        testBackend()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-o3")
        val prefs = CommonModule.provideSharedPreferencesRepository(app)
        // as DaggerAlgonomyComponent builds it
        val service = AlgonomyGridModule.provideAlgonomyService(AlgonomyGridModule.provideAlgonomyServicesGenerator(RetrofitModule.provideHttpCache(app)))
        val placements = GetAlgonomyPlacementsUseCase(AlgonomyRepositoryImpl(service), UserRepositoryImpl(), GetAndroidIdUseCase(app),
            GetAlgonomyRcsUseCase(prefs), SetAlgonomyRcsUseCase(prefs), EncryptStringUseCase())
        val first = placements("item_page.rr1", "P101").single()
        assertEquals("item_page.rr1", first.placement)
        assertTrue(first.recommendedProducts!!.isNotEmpty() && first.recommendedProducts!!.none { it.id == "P101" })
        // the service counts the session's views: the rcs it answered names the device session
        assertEquals("device-o3:1:0", String(Base64.getUrlDecoder().decode(GetAlgonomyRcsUseCase(prefs)())))
        placements("item_page.rr1", "P102")
        assertEquals("device-o3:2:0", String(Base64.getUrlDecoder().decode(GetAlgonomyRcsUseCase(prefs)())))
    }
}

package com.dranotix.android.jobs

import com.dranotix.android.TestGraph
import com.dranotix.android.feature.notify.me.presentation.di.DaggerNotifyMeComponent
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeScreenEvent
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeSheetFragment
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeViewModel
import com.dranotix.android.onBackend
import com.dranotix.android.common.domain.entities.enums.ProductNotification
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 16 (product details): the sheets' view models as their Dagger components build them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    private val graph = TestGraph()

    private fun notifyMe(): NotifyMeViewModel {
        val fragment = NotifyMeSheetFragment()
        DaggerNotifyMeComponent.factory().create(graph.common).inject(fragment)
        return fragment.viewModelProvider.create(NotifyMeViewModel::class.java)
    }

    @Test
    fun guestNotifyMeTakesAValidEmailOnlyAndSubscribesWithIt() = onBackend {
        val vm = notifyMe()
        vm.handleEvent(NotifyMeScreenEvent.Initialize("P101_red_S", 0))
        assertEquals("Notify me", vm.stateFlow.first { it.productCode == "P101_red_S" }.headerTitle)
        assertFalse(vm.state.primaryButtonState.isEnabled)
        suspend fun type(email: String, valid: Boolean) {
            vm.handleEvent(NotifyMeScreenEvent.UserInputEmailEvent(email))
            vm.stateFlow.first { it.primaryTextFieldState.text.value == email && it.primaryButtonState.isEnabled == valid && it.primaryButtonState.isClickable == valid }
        }
        type("jane.doe@mail.example.com", valid = true)
        type("jane.doe.example.com", valid = false)
        type("jane.doe@mail.example.com", valid = true)
        vm.handleEvent(NotifyMeScreenEvent.SubmitNotifyEvent("jane.doe@mail.example.com", "P101_red_S"))
        val subscribed = vm.stateFlow.first { it.userEmail.isNotEmpty() }.productNotification as ProductNotification.Add
        assertEquals("P101_red_S" to "jane.doe@mail.example.com", subscribed.productCode to subscribed.email)
    }
}

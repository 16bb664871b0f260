package com.dranotix.android.jobs

import com.dranotix.android.TestGraph
import com.dranotix.android.feature.notify.me.presentation.di.DaggerNotifyMeComponent
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeScreenEvent
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeSheetFragment
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeViewModel
import com.dranotix.android.onBackend
import com.dranotix.android.common.domain.entities.enums.ProductNotification
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import com.dranotix.android.cart_common_presentation.di.DaggerCartCommonComponent
import com.dranotix.android.feature.product.details.presentation.di.DaggerProductDetailsComponent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailViewModel
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragmentArgs
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductHeaderContentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.dranotix.android.R
import com.dranotix.android.feature.product.list.presentation.ProductListFragmentArgs
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ColorPickerContentState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.InstallmentsContentState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 16 (product details): the sheets' view models as their Dagger components build them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    private val graph = TestGraph()

    private fun productDetails(code: String): ProductDetailViewModel {
        val fragment = ProductDetailsFragment().apply { arguments = ProductDetailsFragmentArgs(productCode = code).toBundle() }
        DaggerProductDetailsComponent.builder().bindFragment(fragment).bindCommonComponent(graph.common)
            .bindCartCommonComponent(DaggerCartCommonComponent.factory().create(graph.common)).bindAlgonomyComponent(graph.algonomy).build().inject(fragment)
        return fragment.viewModelProvider.create(ProductDetailViewModel::class.java)
    }

    @Test
    fun productDetailsShowTheProductAndTheBrandLinkOpensTheBrandsList() = onBackend {
        val vm = productDetails("P104")
        vm.handleEvent(ProductDetailsScreenEvent.Initialize)
        val state = vm.stateFlow.first { it.productHeaderContentState is ProductHeaderContentState.Success }
        val header = state.productHeaderContentState as ProductHeaderContentState.Success
        assertEquals(listOf("Northwind", "Northwind Shirt Dress", "AED 139.00", "AED 199.00", "-30%"), listOf(header.title, header.description,
            header.priceViewState.currentPrice.formattedValue, header.priceViewState.oldPrice?.formattedValue, header.badgeState?.badgeName))
        assertEquals(2, header.mediaCarouselState.mediaViewStates.size)
        assertEquals(listOf("Black", "Beige"), (state.colorPickerContent as ColorPickerContentState.Content).colorPickerViewState.colors.map { it.description })
        assertEquals(listOf("Editor's notes", "Size and fit"), state.productAccordionViewStates.map { it.title })
        val installments = (state.installmentsContentState as InstallmentsContentState.Content).installments
        assertEquals(listOf("tabby", "tamara"), installments.map { it.code })
        assertTrue(installments.all { "139" in it.url })
        vm.handleEvent(ProductDetailsScreenEvent.NavigationBrandProductList)
        while (graph.navigated.isEmpty()) delay(10)
        val (id, args) = graph.navigated.last()
        assertEquals(R.id.nav_product_list_graph to "northwind", id to ProductListFragmentArgs.fromBundle(args!!).categoryCode)
    }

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

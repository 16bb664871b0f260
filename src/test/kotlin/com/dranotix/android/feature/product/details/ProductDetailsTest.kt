/*
 * Builds the size/colour sheet, product details and notify-me view models through their Dagger
 * components, all fed from one TestGraph. Each test runs inside onBackend, sends events through
 * handleEvent and waits on stateFlow.first for the state it expects. Side effects are read from
 * the graph: navigations from graph.navigated and bag contents from graph.cart. Products are
 * loaded from the graph's repository, which one test wraps to delay a single product's answer.
 */
package com.dranotix.android.feature.product.details

import com.dranotix.android.TestGraph
import com.dranotix.android.feature.notify.me.presentation.di.DaggerNotifyMeComponent
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeScreenEvent
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeSheetFragment
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeViewModel
import com.dranotix.android.onBackend
import com.dranotix.android.common.domain.entities.enums.ProductNotification
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import com.dranotix.android.legacy.data.helpers.CartHelper
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeSheetFragmentArgs
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase
import com.dranotix.android.feature.product.details.presentation.di.DaggerSizeColorComponent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up.SizeColorBottomSheetFragment
import com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up.SizeColorScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up.SizeColorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.dranotix.android.R
import org.junit.Test
import org.junit.runner.RunWith
import com.dranotix.android.cart_common_presentation.di.DaggerCartCommonComponent
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.repositories.ProductRepository
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.feature.product.details.presentation.di.DaggerProductDetailsComponent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailViewModel
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragmentArgs
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductHeaderContentState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.RobolectricTestRunner

/** The product details sheets' view models as their Dagger components build them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own graph.
     */
    private val graph = TestGraph()

    @Test
    fun sizeSheetSendsAnOutOfStockSizeToNotifyMeAndAddsAnInStockOneToTheBag() = onBackend {
        val fragment = SizeColorBottomSheetFragment()
        // Injection fills the fragment's viewModelProvider, which then creates the view model with
        // the component's dependencies.
        DaggerSizeColorComponent.factory().create(graph.common, graph.algonomy).inject(fragment)
        val vm = fragment.viewModelProvider.create(SizeColorViewModel::class.java)
        val product = GetProductUseCase(graph.products)("P101")
        vm.handleEvent(SizeColorScreenEvent.Initialize(product.code!!, "", product.baseOptions.orEmpty(), true, product, ""))
        // Initialize selects size M first, so the first state with a code carries P101_red_M.
        assertEquals("P101_red_M", vm.stateFlow.first { it.productCode.isNotEmpty() }.productCode)
        vm.handleEvent(SizeColorScreenEvent.OnSizeClicked("P101_red_S", "", 1))
        val soldOut = vm.stateFlow.first { it.productCode == "P101_red_S" }.bottomSheetButtonState
        // The sold-out S size turns the primary button into Notify me and marks the state out of
        // stock.
        assertEquals("Notify me" to true, soldOut.primaryButtonViewState.text to soldOut.isOutOfStock)
        vm.handleEvent(SizeColorScreenEvent.SizeColorButtonClickEvent(""))
        // Polls every 10 ms until the button click records a navigation; there is no timeout of
        // its own.
        while (graph.navigated.isEmpty()) delay(10)
        val (id, args) = graph.navigated.last()
        // The navigation goes to the notify-me graph, and its arguments carry the sold-out size's
        // code.
        assertEquals(R.id.nav_notify_me_graph to "P101_red_S", id to NotifyMeSheetFragmentArgs.fromBundle(args!!).productCode)
        CartHelper.clear() // a bag of this test's own (the guest cart's id is kept statically)
        // The finally block clears the bag even when an assertion fails, so no later test finds
        // this entry.
        try {
            vm.handleEvent(SizeColorScreenEvent.OnSizeClicked("P101_red_M", "", 2))
            assertEquals("Add to bag", vm.stateFlow.first { it.productCode == "P101_red_M" }.bottomSheetButtonState.primaryButtonViewState.text)
            vm.handleEvent(SizeColorScreenEvent.SizeColorButtonClickEvent(""))
            // A failed cart fetch counts as an empty bag, so the loop below keeps polling instead
            // of throwing.
            suspend fun bag() = runCatching { graph.cart.getCart(true).entries.orEmpty().map { it.product.code to it.quantity } }.getOrDefault(emptyList())
            while (bag().isEmpty()) delay(50)
            // One unit of M, with the quantity typed as Long.
            assertEquals(listOf("P101_red_M" to 1L), bag())
        } finally {
            CartHelper.clear()
        }
    }

    @Test
    fun aProductOpenedWhileTheLastOneStillLoadsKeepsItsOwnCarousels() = onBackend {
        // The first product (whose page has the "More like this" carousel) answers only when let.
        val firstAnswers = CompletableDeferred<Unit>()
        // Delegates everything except getProduct, which holds P101 until firstAnswers completes;
        // other codes answer at once.
        val slowFirst = object : ProductRepository by graph.products {
            override suspend fun getProduct(productCode: String): Product {
                if (productCode == "P101") firstAnswers.await()
                return graph.products.getProduct(productCode)
            }
        }
        // Overriding the repository on the common component gives the slow repository to both the
        // details and the cart components.
        val common = object : CommonComponent by graph.common { override val productRepository = slowFirst }
        val fragment = ProductDetailsFragment().apply { arguments = ProductDetailsFragmentArgs("P101").toBundle() }
        DaggerProductDetailsComponent.builder().bindFragment(fragment).bindCommonComponent(common)
            .bindCartCommonComponent(DaggerCartCommonComponent.factory().create(common)).bindAlgonomyComponent(graph.algonomy).build().inject(fragment)
        val vm = fragment.viewModelProvider.create(ProductDetailViewModel::class.java)
        vm.handleEvent(ProductDetailsScreenEvent.Initialize)
        // The switch to P102 comes while P101's load is still held back.
        vm.handleEvent(ProductDetailsScreenEvent.TryToReinitialize("P102"))
        // P102 is fully shown before P101 is let through.
        vm.stateFlow.first { !it.isInProgress && it.productHeaderContentState is ProductHeaderContentState.Success }
        firstAnswers.complete(Unit)
        // withTimeoutOrNull gives null when no state with carousels appears within 5 s, so P101's
        // late page must not add its carousels to P102.
        assertEquals(null, withTimeoutOrNull(5000) { vm.stateFlow.first { it.productCarousels.isNotEmpty() } })
    }

    /**
     * Each call builds a fresh fragment and view model, so no notify-me state carries between
     * calls.
     */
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
        // Read straight from state: with no email typed yet, the button starts disabled.
        assertFalse(vm.state.primaryButtonState.isEnabled)
        // Waits for the state that echoes the typed text with the button both enabled and
        // clickable exactly when valid.
        suspend fun type(email: String, valid: Boolean) {
            vm.handleEvent(NotifyMeScreenEvent.UserInputEmailEvent(email))
            vm.stateFlow.first { it.primaryTextFieldState.text.value == email && it.primaryButtonState.isEnabled == valid && it.primaryButtonState.isClickable == valid }
        }
        type("jane.doe@mail.example.com", valid = true)
        // Without an @ the address is refused, and a valid one enables the button again.
        type("jane.doe.example.com", valid = false)
        type("jane.doe@mail.example.com", valid = true)
        vm.handleEvent(NotifyMeScreenEvent.SubmitNotifyEvent("jane.doe@mail.example.com", "P101_red_S"))
        // Waits until the state records the email; the cast fails if the resulting notification is
        // not an Add.
        val subscribed = vm.stateFlow.first { it.userEmail.isNotEmpty() }.productNotification as ProductNotification.Add
        assertEquals("P101_red_S" to "jane.doe@mail.example.com", subscribed.productCode to subscribed.email)
    }
}

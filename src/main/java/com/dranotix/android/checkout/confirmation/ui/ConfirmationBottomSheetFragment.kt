/*
 * Shows an order confirmation bottom sheet built from the order passed in the navigation
 * arguments: a thank-you header, the order number, the price summary, the product list, and either
 * pickup or delivery detail sections. onAttach builds the Dagger component with that order and
 * injects the view model factory. onViewCreated then sends the purchase analytics and builds the
 * view, but only when the order is non-null. The detail sections live in view stubs whose inflate
 * listeners bind and fill each section, so initView registers those listeners before it inflates
 * any stub. Navigation goes through the view model, and every binding is released in
 * onDestroyView.
 */
package com.dranotix.android.checkout.confirmation.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.content.Context
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dranotix.android.cart_common_presentation.ui.CartItemsAdapter
import com.dranotix.android.checkout.R
import com.dranotix.android.checkout.checkout.utils.requireCheckoutComponent
import com.dranotix.android.checkout.confirmation.di.DaggerConfirmationComponent
import com.dranotix.android.checkout.databinding.FragmentConfirmationBinding
import com.dranotix.android.checkout.databinding.ViewCollectLocationBinding
import com.dranotix.android.checkout.databinding.ViewDeliveryLocationBinding
import com.dranotix.android.checkout.databinding.ViewExpectedDeliveryTimeBinding
import com.dranotix.android.checkout.databinding.ViewOrderProcessingBinding
import com.dranotix.android.checkout.databinding.ViewWhoCollectBinding
import com.dranotix.android.common.domain.entities.enums.OrderStatusAccordingToMafPay
import com.dranotix.android.common.domain.entities.enums.delivery.DeliveryMode
import com.dranotix.android.common_order_presentation.views.OrderSummaryControllerView
import com.dranotix.android.common_order_presentation.views.OrderTotalPriceView
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.extensions.contentScreenHeight
import com.dranotix.android.common_presentation.extensions.showSnackBar
import com.dranotix.android.common_presentation.utils.sendUpdateBagButtonEvent
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.formatPhone
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.common_presentation.utils.extensions.requireStorageComponent
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.legacy.analytics.entities.enums.ViewEvent
import com.dranotix.android.product_common_presentation.utils.requireProductCommonComponent

import javax.inject.Inject

/**
 * Also acts as CartItemsAdapter.Contract, answering its callbacks with a snack bar and the base
 * class progress indicator.
 */
class ConfirmationBottomSheetFragment : IBaseBottomSheetFragment(), CartItemsAdapter.Contract {

    /**
     * The order here may be null, so every section below checks it before reading.
     */
    private val args by navArgs<ConfirmationBottomSheetFragmentArgs>()
    /**
     * The factory is only set by injection in onAttach, so the view model must not be touched
     * before that call.
     */
    private val viewModel by viewModels<ConfirmationViewModel> { viewModelProvider }
    private var _binding: FragmentConfirmationBinding? = null
    /**
     * Non-null only from layoutResource until onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding: FragmentConfirmationBinding
        get() = _binding!!
    /**
     * Each stub binding stays null until its stub is inflated, so the section setters use ?.let
     * and do nothing before then.
     */
    private var viewDeliveryLocationBinding: ViewDeliveryLocationBinding? = null
    private var viewExpectedDeliveryTimeBinding: ViewExpectedDeliveryTimeBinding? = null
    private var viewCollectLocationBinding: ViewCollectLocationBinding? = null
    private var viewWhoCollectBinding: ViewWhoCollectBinding? = null
    private var viewOrderProcessingBinding: ViewOrderProcessingBinding? = null

    /**
     * Assigned by the Dagger component built in onAttach.
     */
    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    override fun screenName() = ScreenName.E_COMM_PURCHASE_PAGE.screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the dialog picks it up.
        setStyle(
            STYLE_NORMAL,
            com.dranotix.android.common_presentation.R.style.BottomSheetDialogStyle
        )

    }

    // inflate our view and provide it to super
    override fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewGroup {
        // attachToParent is false because the root is returned rather than added to the container
        // here.
        _binding = FragmentConfirmationBinding.inflate(
            inflater,
            container,
            false
        )
        // Uses contentScreenHeight as the minimum height, so the sheet does not shrink to fit
        // short content.
        binding.containerConfirmation.setMinHeight(contentScreenHeight)
        return _binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The possibly-null order is handed to the component as it comes from the arguments.
        DaggerConfirmationComponent.factory()
            .create(
                requireCommonComponent,
                requireProductCommonComponent,
                requireCheckoutComponent,
                requireStorageComponent,
                args.order
            )
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTransparentDialogBackground(_binding!!.containerConfirmation)

        prepareDialog()

        // With a null order, no purchase analytics are sent and initView is skipped; only the
        // observers and the view event below still run.
        args.order?.let {
            // The order is set on the delegate before any of the events below are sent.
            analyticsDelegate.setOrder(it)
            EventUniversalHandler.setPaymentMethod(it.analyticsPaymentMethod)

            analyticsDelegate.apply {
                sendEventForECommerceServices(ECommerceServiceEvents.ADD_PAYMENT_INFO)
                sendEventForECommerceServices(ECommerceServiceEvents.ADD_SHIPPING_INFO)
                sendEventForECommerceServices(ECommerceServiceEvents.PURCHASES)

                sendEventForBraze(BrazeServiceEvents.PURCHASES)
                sendEventForBraze(BrazeServiceEvents.ORDER_COMPLETED)

                sendEventPurchase()
                // activity?.run skips the Qualtrics call when the fragment has no activity.
                activity?.run { postQualtricsTransActions(this) }

            }
            initView()
        }

        initObservers()

        // Sent whether or not an order is present.
        analyticsDelegate.sendViewEvent(ViewEvent.PURCHASE_VIEW)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so every binding is cleared here to stop views being
        // held after destruction.
        _binding = null
        viewDeliveryLocationBinding = null
        viewExpectedDeliveryTimeBinding = null
        viewCollectLocationBinding = null
        viewWhoCollectBinding = null
        viewOrderProcessingBinding = null
        super.onDestroyView()
    }

    private fun initObservers() {
        with(viewModel) {
            // Fires after getProduct, which the product list triggers, and opens the details of
            // the fetched product.
            getGetProductSuccessEvent().observe(viewLifecycleOwner) {
                viewModel.navigateToProductDetails(it, screenName(), false)
            }
            isInProgress().observe(viewLifecycleOwner) {
                showProgress(it)
            }
        }
    }

    /**
     * ViewStub calls its inflate listener during inflate(), so these must be registered before
     * initView inflates any stub. Otherwise the section bindings would stay null and the sections
     * would stay empty.
     */
    private fun inflateListener() {
        with(binding) {
            stubViewDeliveryLocation.setOnInflateListener { _, view ->
                viewDeliveryLocationBinding = ViewDeliveryLocationBinding.bind(view)
                setDeliveryLocationSection()
            }

            stubViewExpectedDeliveryTime.setOnInflateListener { _, view ->
                viewExpectedDeliveryTimeBinding = ViewExpectedDeliveryTimeBinding.bind(view)
                setExpectedDeliveryTimeSection()
            }

            stubViewCollectLocation.setOnInflateListener { _, view ->
                viewCollectLocationBinding = ViewCollectLocationBinding.bind(view)
                setCollectLocationSection()
            }

            stubViewWhoCollect.setOnInflateListener { _, view ->
                viewWhoCollectBinding = ViewWhoCollectBinding.bind(view)
                setWhoCollectSection()
            }

            // The order processing section is only bound; no data is written into it.
            stubViewOrderProcessing.setOnInflateListener { _, view ->
                viewOrderProcessingBinding = ViewOrderProcessingBinding.bind(view)
            }
        }
    }

    /**
     * Runs only with a non-null order. inflateListener comes first so that the inflate() calls
     * below fill their sections.
     */
    private fun initView() {
        inflateListener()
        setHeaderConfirmationMessage()
        setOrderSummarySection()
        with(binding) {
            confirmationOrderNumber.text = args.order?.code

            // The processing notice appears only when the status is PROCESSING.
            if (args.order?.orderStatusAccordingToMafPay == OrderStatusAccordingToMafPay.PROCESSING) {
                stubViewOrderProcessing.inflate()
            }

            // Only a delivery mode code equal to PICKUP's code shows the collect sections. Any
            // other code, or a null delivery mode, falls to the delivery location and expected
            // time sections.
            when (args.order?.deliveryMode?.code) {
                DeliveryMode.PICKUP.code -> {
                    stubViewCollectLocation.inflate()
                    stubViewWhoCollect.inflate()
                }
                else -> {
                    stubViewDeliveryLocation.inflate()
                    stubViewExpectedDeliveryTime.inflate()
                }
            }
            setListOfProductsSection()
            setOrderOwerviewButton()

            // Keep shopping refreshes the bag count, then goes to the home page.
            confirmationViewKeepShoppingButton.setOnClickListener {
                back()
            }
        }
    }

    /**
     * The email is formatted into the thank-you string. When the email exists, its first
     * occurrence is made bold: an email of length 5 found at index 10 gets a bold span from 10 to
     * 15. With no email, the plain message is shown.
     */
    private fun setHeaderConfirmationMessage() {
        // Skipped when the fragment has no context.
        context?.let {
            val email = getUserEmail()
            val message = getString(R.string.confirmation_thank_you_msg, email)
            email?.let {
                val boldEmailIndex = message.indexOf(email)
                val spannable = SpannableString(message)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    boldEmailIndex,
                    boldEmailIndex + email.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvThankYouMsg.text = spannable
            } ?: let {
                binding.tvThankYouMsg.text = message
            }
        }

    }

    private fun setOrderOwerviewButton() {
        with(binding) {
            // setOnClickListener returns Unit, which is non-null. So the let result is non-null
            // exactly when the order exists, and the listener is attached as a side effect. The
            // button is visible only with a logged-in user and an order.
            confirmationViewOrderButton.isVisible =
                viewModel.currentUser != null && args.order?.let { order ->
                    confirmationViewOrderButton.setOnClickListener { viewModel.navigateToOrderDetailPage(order) }
                } != null
        }
    }

    /**
     * The phone comes from the address cellphone, falling back to the current user's mobile
     * number. The total labels and the full address are set only for home delivery.
     */
    private fun setDeliveryLocationSection() {
        viewDeliveryLocationBinding?.let {
            args.order?.let { order ->
                it.deliveryUserName.text = args.order?.deliveryAddress?.getCustomerName()
                it.deliveryUserPhone.text = formatPhone(
                    args.order?.deliveryAddress?.cellphone
                        ?: viewModel.currentUser?.mobileNumber
                )
                if (order.hasHomeDelivery) {
                    binding.viewTotalBreakDown.apply { setTotalLabelVisibilityByCountry(order.deliveryAddress?.country) }
                    binding.containerConfirmationTotalPrice.apply { setTotalLabelVisibilityByCountry(order.deliveryAddress?.country) }
                    it.deliveryAddress.text = order.deliveryAddress?.getFullAddress()
                }
            }
        }
    }

    /**
     * orEmpty leaves the fields blank when the delivery mode or its texts are missing.
     */
    private fun setExpectedDeliveryTimeSection() {
        viewExpectedDeliveryTimeBinding?.let {
            args.order?.let { order ->
                it.deliveryTimeDescription.text = order.deliveryMode?.description.orEmpty()
                it.deliveryTimeMessage.text = order.deliveryMode?.displayMessage.orEmpty()
            }
        }
    }

    /**
     * Prefers the delivery address email and falls back to the view model's user email.
     */
    private fun getUserEmail() = args.order?.deliveryAddress?.email ?: viewModel.userEmail

    /**
     * Only the first entry of the first pickup group is used. When there is none, neither the
     * store fields nor the total label visibility are set.
     */
    private fun setCollectLocationSection() {
        viewCollectLocationBinding?.let {
            args.order?.let { order ->
                order.pickupOrderGroups?.firstOrNull()?.entries?.firstOrNull()?.let { entry ->
                    it.clickAndCollectName.text = entry.deliveryPointOfService?.displayName
                    it.clickAndCollectAddress.text = entry.deliveryPointOfService?.address?.formattedAddress
                    binding.run {
                        binding.viewTotalBreakDown.apply {
                            setTotalLabelVisibilityByCountry(args.order?.clickAndCollectCountry)
                        }
                        binding.containerConfirmationTotalPrice.apply {
                            setTotalLabelVisibilityByCountry(args.order?.clickAndCollectCountry)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the collector's name, joined with a space, and the formatted phone, only when
     * collector info exists.
     */
    private fun setWhoCollectSection() {
        viewWhoCollectBinding?.let {
            args.order?.let { order ->
                order.collectorInfo?.let { collector ->
                    it.whoCollectUserName.text = "${collector.firstName} ${collector.lastName}"
                    it.whoCollectPhone.text = formatPhone(collector.mobileNumber)
                }
            }
        }
    }

    /**
     * A product click calls getProduct, and the success observer in initObservers then navigates.
     * The show-items action passes the entries with the total unit count, which is also the count
     * displayed.
     */
    private fun setListOfProductsSection() {
        args.order?.let { order ->
            binding.confirmationYourOrderProducts.apply {
                setOnProductClickListener { viewModel.getProduct(it) }
                setShowItemsClickListener { viewModel.navigateToYourOrder(order.productEntries, order.getTotalUnitCount()) }
                setProducts(order.productEntries.map {
                    it.product
                })
                setProductsCount(order.getTotalUnitCount())
            }
        }
    }

    /**
     * Both the breakdown and the total price views take their state straight from the order.
     */
    private fun setOrderSummarySection() {
        args.order?.let { order ->
            binding.viewTotalBreakDown.apply {
                setSummaryState(OrderSummaryControllerView.SummaryState.OrderSummaryState(order))
            }
            binding.containerConfirmationTotalPrice.apply {
                setTotalPriceState(OrderTotalPriceView.TotalPriceState.OrderTotalPriceState(order))
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Contract methods
    ///////////////////////////////////////////////////////////////////////////
    override fun showMsg(msg: String) {
        // Needs a live binding, so it must only run while the view exists.
        binding.root.showSnackBar(msg)
    }

    // show cart progress
    override fun showCartProgress() = showProgress()
    /**
     * Maps the adapter's progress callbacks onto the base class indicator; updateCart deliberately
     * does nothing here.
     */
    override fun hideCartProgress() = hideProgress()
    override fun updateCart() = Unit

    // action to go back to home page
    private fun back() {
        // The bag update event is sent before navigating away, so the bag button count is
        // refreshed.
        updateCartCount()
        with(viewModel) {
            navigateToHomePage()
        }
    }

    private fun updateCartCount() {
        // requireActivity throws if the fragment is not attached.
        requireActivity().sendUpdateBagButtonEvent()
    }

    ///////////////////////////////////////////////////////////////////////////
    // UI : Utils
    ///////////////////////////////////////////////////////////////////////////

    // disable dialog dragging
    private fun prepareDialog() {
        (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                isDraggable = false
            }
        }
    }
}

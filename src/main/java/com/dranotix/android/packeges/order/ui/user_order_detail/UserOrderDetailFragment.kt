/*
 * Shows one past order, taken from the navigation arguments, and lets the user open its invoice as
 * a PDF. onCreate injects the fragment's dependencies. onViewCreated sets up the toolbar and then
 * calls initViews, which fills each section from the order: date, delivery method and slot,
 * totals, status, reference, payment, pickup or shipping details, products and the invoice button.
 * The binding exists only from layoutResource until onDestroyView. The invoice request is
 * asynchronous: its callback decodes the data and opens InvoiceActivity only if the fragment still
 * has a context.
 */
package com.dranotix.android.packeges.order.ui.user_order_detail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dranotix.android.common.domain.entities.feature.order.Invoice
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_order_presentation.views.OrderSummaryControllerView
import com.dranotix.android.common_order_presentation.views.OrderTotalPriceView
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.databinding.FragmentUserOrderDetailBinding
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.services.OrderService
import com.dranotix.android.legacy.domain.utils.DateManager
import com.dranotix.android.legacy.presentation.extensions.Utils
import com.dranotix.android.models.payment.PaymentMethod
import com.dranotix.android.packeges.order.di.DaggerUserOrdersComponent
import com.dranotix.android.packeges.order.di.UserOrdersComponent
import com.dranotix.android.packeges.order.ui.user_orders.setupContentWithBagToolbar
import com.dranotix.android.product_common_presentation.utils.requireProductCommonComponent
import com.dranotix.android.views.checkout.complete.OrderSummaryView
import java.util.Locale
import javax.inject.Inject

class UserOrderDetailFragment : BaseFragment() {

    companion object {
        /**
         * Number of trailing card digits shown. For a 16-digit number, getPaymentMethodText takes
         * substring(12, 16), which is the last four digits.
         */
        private const val COUNT_OF_VISIBLE_NUMBERS_IN_CARD = 4
    }

    /**
     * Set in layoutResource and cleared in onDestroyView. The binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentUserOrderDetailBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory
    /**
     * Created lazily through the injected factory, so the first access must come after the
     * injection in onCreate. onViewCreated runs later, so this order holds.
     */
    private val viewModel: UserOrderDetailViewModel by viewModels { viewModelProvider }

    /**
     * The order argument is nullable. When it is null, initViews and getInvoiceAndOpenPdf do
     * nothing.
     */
    private val args: UserOrderDetailFragmentArgs by navArgs()

    override val bottomNavType: MafBottomNavTypes
        get() = MafBottomNavTypes.HIDE

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentUserOrderDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun toolbarType(): MafToolbarTypes {
        return MafToolbarTypes.HIDE_MAIN_TOOLBAR
    }

    override fun screenName(): String {
        return "My Order Detail Activity"
    }

    override fun onBackPressed(): Pair<Boolean, () -> Unit> {
        return Pair(false) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills viewModelProvider, which the viewModels delegate reads. Any use of viewModel
        // before this line would fail on the uninitialized lateinit.
        DaggerUserOrdersComponent.factory()
            .create(
                requireCommonComponent,
                requireProductCommonComponent
            ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's back action goes through the view model rather than popping the fragment
        // directly.
        requireContext().setupContentWithBagToolbar(
            binding.toolbarUserOrderDetails
        ) { viewModel.popBackStack() }

        initViews()
    }

    private fun initViews() {
        args.order?.let { order ->

            try {
                binding.textOrderDate.text =
                    getString(com.dranotix.android.R.string.order_details_date_text,
                    DateManager.getTextDateFormat(order.created))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The delivery method row is shown only when deliveryMode is non-null, and it displays
            // that mode's name.
            order.deliveryMode?.let { deliveryMode ->
                binding.layoutDeliveryMethod.visibility = View.VISIBLE;
                binding.textDeliveryDetail.text = deliveryMode.name
            } ?: run {
                binding.layoutDeliveryMethod.visibility = View.GONE
            }

            // Visibility depends on the nested deliverySlot, not on the outer slot. The row can
            // therefore be visible even when the time slot title is null.
            if (order.deliverySlot?.deliverySlot == null) {
                binding.layoutDeliveryTimeSlot.visibility = View.GONE
            } else {
                binding.layoutDeliveryTimeSlot.visibility = View.VISIBLE
                binding.textDeliverySlot.text = order.deliverySlot?.deliverySlot?.timeSlot?.title
            }

            // The summary view and the total price view both receive the whole order. Their label
            // visibility is then adjusted by country.
            binding.totalPromoViewOrder.setSummaryState(
                summaryState = OrderSummaryControllerView.SummaryState.OrderSummaryState(order)
            )
            binding.containerUserOrderTotalPrice.setTotalPriceState(
                OrderTotalPriceView.TotalPriceState.OrderTotalPriceState(order)
            )
            setTotalLabelVisibilityByCountry(order)

            binding.textOrderTracking.text = order.statusDisplay

            binding.textOrderReference.text = getString(
                com.dranotix.android.R.string.order_details_ref_text, order.code
            )

            setPaymentMethodText(order.getPaymentMethods())

            // Pickup takes precedence. If the order has pickup groups, the collector and placed-by
            // details are shown. Otherwise, delivery groups show the shipping address. If there
            // are neither, both views keep their layout visibility.
            if (!order.pickupOrderGroups.isNullOrEmpty()) {
                binding.layoutDeliveryCollect.visibility = View.VISIBLE
                binding.addressViewShipping.visibility = View.GONE

                val collectorName = order.collectorInfo?.let { "${it.firstName} ${it.lastName}" }
                val collectorEmail = order.collectorInfo?.email
                val collectorMobile = order.collectorInfo?.mobileNumber
                var collectorDetails = """
                    $collectorName
                    $collectorEmail
                    $collectorMobile
                """.trimIndent()

                // The placed-by details come from the current user held by UserHelper, not from
                // the order.
                val user = UserHelper.user

                val placedByName = user?.getName()
                val placedByEmail = user?.getDisplayUid()
                val placedByMobile = user?.mobileNumber
                var placedBy = """
                    $placedByName
                    $placedByEmail
                    $placedByMobile
                """.trimIndent()


                binding.tvCollectorDetail.text = collectorDetails
                binding.tvOrderPlacedBy.text = placedBy

                // Only the store of the first pickup group is shown, even when the order has
                // several pickup groups.
                binding.storeDetailView.setStoreDetails(order.pickupOrderGroups?.firstOrNull()?.deliveryPointOfService)
            } else if (!order.deliveryOrderGroups.isNullOrEmpty()) {
                binding.layoutDeliveryCollect.visibility = View.GONE
                binding.addressViewShipping.visibility = View.VISIBLE
                binding.addressViewShipping.setData(  order.deliveryAddress,getString(com.dranotix.android.R.string.address_shipping_text))
            }

            // The product list is shown in MY_ORDER mode. Tapping a product navigates to it
            // through the view model.
            binding.orderSummaryView.run {
                setPageType(OrderSummaryView.MY_ORDER)
                setData(order.productEntries)
                setSelectProductListener {
                    viewModel.navigateToProductDetails(it)
                }
            }

            // The button is hidden when there is no invoice id. The click listener below is
            // attached either way.
            if (order.invoiceId == null || TextUtils.isEmpty(order.invoiceId))
                binding.buttonOrderInvoice.visibility = View.GONE

            binding.buttonOrderInvoice.setClickListener {
                getInvoiceAndOpenPdf()
            }
        }
    }

    /**
     * Requires both the order and its code, and shows progress before the request. Progress is
     * hidden on success and on failure, including successes that have no usable invoice data.
     */
    private fun getInvoiceAndOpenPdf() {
        args.order?.let { order ->
            order.code?.let { code ->
                showProgress()
                OrderService.getInvoice(code, object : ServiceCallback<Invoice?> {
                    override fun onSuccess(value: Invoice?) {
                        value?.let { invoice ->
                            invoice.binaryData?.let { base64 ->
                                if (!TextUtils.isEmpty(base64)) {
                                    val pdfArray = Utils.convertBasePdf(base64)
                                    // A decoded single null byte means there is no document to show
                                    if (!pdfArray.contentEquals("\u0000".toByteArray())) {
                                        // The callback may arrive after the fragment has detached.
                                        // In that case context is null and nothing is opened.
                                        context?.let { ctx ->
                                            InvoiceActivity.start(
                                                ctx,
                                                pdfArray,
                                                code
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        hideProgress()
                    }

                    override fun onFailure(error: String?, errors: ErrorList?) {
                        hideProgress()
                    }
                })
            }
        }
    }

    /**
     * An empty list returns early and leaves the text as it was. Otherwise the codes are split
     * into a SHARE method and one other method, and the last non-SHARE code wins. For example, a
     * card code plus a share code produce "card text + share points text".
     */
    private fun setPaymentMethodText(paymentMethods: List<String>) {
        if (paymentMethods.isEmpty()) return

        var method: PaymentMethod? = null
        var primaryMethod: PaymentMethod? = null

        paymentMethods.forEach { paymentMethodCode ->
            val paymentMethod = PaymentMethod.findPaymentMethod(paymentMethodCode)
            if (paymentMethod == PaymentMethod.SHARE) {
                method = paymentMethod
            } else {
                primaryMethod = paymentMethod
            }
        }

        binding.textOrderDetailPaymentMethod.text = when {
            // The !! operators are needed because these vars are assigned inside the forEach
            // lambda, so Kotlin will not smart-cast them.
            method != null && primaryMethod != null -> getPaymentMethodText(primaryMethod!!) +
                    " + " + getPaymentMethodText(method!!)
            primaryMethod != null -> getPaymentMethodText(primaryMethod!!)
            method != null -> getPaymentMethodText(method!!)
            else -> throw IllegalArgumentException("Required value was null.")
        }
    }

    /**
     * Maps each PaymentMethod to its display string. The when lists every enum case and has no
     * else branch.
     */
    private fun getPaymentMethodText(method: PaymentMethod): String {
        return when (method) {
            PaymentMethod.APPLE_PAY -> getString(com.dranotix.android.R.string.order_details_apple_pay_text)
            PaymentMethod.SHARE -> getString(com.dranotix.android.R.string.order_details_share_points_text)
            PaymentMethod.TABBY -> getString(com.dranotix.android.R.string.order_details_tabby_text)
            PaymentMethod.TAMARA -> getString(com.dranotix.android.R.string.order_details_tamara_text)
            // The card type uses its uppercased name, then its uppercased code, then an empty
            // string. For a type named "visa" and a 16-digit number, the text combines "VISA" with
            // the last four digits.
            PaymentMethod.CREDIT_CARD -> {
                val paymentInfo = args.order?.paymentInfo
                val cardNumber = args.order?.paymentInfo?.cardNumber
                val len = cardNumber?.length ?: 0
                getString(
                    com.dranotix.android.R.string.order_details_credit_card_numbers_text,
                    paymentInfo?.cardType?.name?.uppercase(Locale.ROOT)
                        ?: paymentInfo?.cardType?.code?.uppercase(Locale.ROOT).orEmpty(),
                    args.order?.paymentInfo?.cardNumber?.substring(
                        len - COUNT_OF_VISIBLE_NUMBERS_IN_CARD,
                        len
                    )
                )
            }
            PaymentMethod.CASH_ON_DELIVERY -> getString(com.dranotix.android.R.string.order_details_cod_text)
            PaymentMethod.UNKNOWN -> getString(com.dranotix.android.R.string.order_details_other_payment_text)
        }
    }

    override fun onDestroyView() {
        // Clearing the binding before super releases the view hierarchy while the fragment lives
        // on. After this, any binding access throws.
        _binding = null
        super.onDestroyView()
    }

    private fun setTotalLabelVisibilityByCountry(order: Order) {
        // The country comes from the click-and-collect country when the order has click and
        // collect, otherwise from the delivery address. Either source may be null.
        val country = if (order.hasClickAndCollect) {
            order.clickAndCollectCountry
        } else {
            order.deliveryAddress?.country
        }
        // Both total views receive the same country, so their total labels are shown or hidden
        // together.
        binding.totalPromoViewOrder.setTotalLabelVisibilityByCountry(country)
        binding.containerUserOrderTotalPrice.setTotalLabelVisibilityByCountry(country)
    }
}

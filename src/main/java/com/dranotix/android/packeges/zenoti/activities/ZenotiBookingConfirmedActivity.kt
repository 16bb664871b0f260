/*
 * Shows a booking confirmation after a Zenoti reservation. start packs the booking result, the
 * reservation and the service list into intent extras, and onCreate reads them back to fill in the
 * order id, the customer greeting and two summary views. The order summary is a collapsible
 * section: its state is read from which of two layouts is visible, tapping the header toggles it,
 * and an arrow is rotated to match. The toolbar shows only the title, with the back and bag
 * buttons hidden, and the continue button leads to MainActivity.
 */
package com.dranotix.android.packeges.zenoti.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar

import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceList
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiBookingResultModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiReserveModel
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.common_presentation.views.ViewBagButton
import com.dranotix.android.databinding.ZenotiActivityBookingConfirmedBinding
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.presentation.extensions.Utils
import com.dranotix.android.packeges.mainSection.ui.MainActivity

class ZenotiBookingConfirmedActivity : BaseActivity() {
    /**
     * Assigned only in layoutResource; because the property is lateinit, any access before that
     * call throws.
     */
    private lateinit var binding: ZenotiActivityBookingConfirmedBinding
    private var reserve: ZenotiReserveModel? = null
    private var serviceList: ServiceList? = null
    private var booking: ZenotiBookingResultModel? = null

    /**
     * Extra keys shared by start, which writes them, and onCreate, which reads them.
     */
    object BundleKeys {
        const val reserve = "extra_reserve"
        const val services = "extra_services"
        const val booking = "extra_booking"
    }

    companion object {
        fun start(
            context: Context?,
            booking: ZenotiBookingResultModel?,
            reserve: ZenotiReserveModel?,
            serviceList: ServiceList?,
        ) {
            val intent = Intent(context, ZenotiBookingConfirmedActivity::class.java)
            intent.putExtra(BundleKeys.booking, booking)
            intent.putExtra(BundleKeys.reserve, reserve)
            intent.putExtra(BundleKeys.services, serviceList)
            // With a null context the intent is still built, but nothing is started; null models
            // are stored as null extras.
            context?.startActivity(intent)
        }
    }

    override fun screenName(): String {
        return "ZenotiBookingConfirmedActivity"
    }

    override fun layoutResource(): RelativeLayout {
        binding = ZenotiActivityBookingConfirmedBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbarOnlyTitle("BOOKING CONFIRMED")
        reserve = intent.getParcelableExtra(BundleKeys.reserve)
        serviceList = intent.getParcelableExtra(BundleKeys.services)
        booking = intent.getParcelableExtra(BundleKeys.booking)
        // A missing extra leaves its field null, so the order id and the display name fall back to
        // empty strings in the formatted text.
        binding.textViewOrderId.text = getString(
            R.string.zenoti_booking_confirmed_order_text,
            booking?.invoice?.invoice_id ?: ""
        )
        binding.textViewCustomerName.text = getString(
            R.string.zenoti_booking_confirmed_thank_you_text,
            UserHelper.user?.displayName ?: ""
        )
        // The summary starts in the closed layout, and openSummary at the end of onCreate flips
        // it, so the screen opens with the summary expanded.
        binding.linearLayoutOrderSummeryCloseState.visibility = View.VISIBLE
        binding.linearLayoutOrderSummeryOpenState.visibility = View.GONE
        binding.viewSummaryTreatments.configureView(reserve, serviceList?.services)
        binding.summaryTotalView.configureView(serviceList?.services)
        configureCallbacks()
        openSummary()
    }

    private fun setupToolbarOnlyTitle(title: String?) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
            actionBar.setCustomView(R.layout.toolbar_content_with_bag)
            val imageViewBack = actionBar.customView.findViewById<ImageView>(R.id.imageViewBack)
            imageViewBack.visibility = View.GONE
            val textViewTitle = actionBar.customView.findViewById<TextView>(R.id.textViewTitle)
            // TextUtils.isEmpty treats both null and an empty title as missing, so the title view
            // is hidden in either case.
            if (TextUtils.isEmpty(title)) {
                textViewTitle.visibility = View.GONE
            } else {
                textViewTitle.visibility = View.VISIBLE
                textViewTitle.text = Utils.capitalizeWords(title.toString())
            }
            val buttonBag = actionBar.getCustomView().findViewById<ViewBagButton>(R.id.buttonBag)
            buttonBag.visibility = View.GONE
        }
    }

    private fun closeSummary() {
        binding?.linearLayoutOrderSummeryCloseState?.visibility = View.VISIBLE
        binding?.linearLayoutOrderSummeryOpenState?.visibility = View.GONE
        binding?.imageViewOrderSummaryVisibilityStatus?.rotation = 0f
    }

    private fun openSummary() {
        binding?.linearLayoutOrderSummeryCloseState?.visibility = View.GONE
        binding?.linearLayoutOrderSummeryOpenState?.visibility = View.VISIBLE
        // The arrow rotation follows the layout state: -180 when open and 0 when closed.
        binding?.imageViewOrderSummaryVisibilityStatus?.rotation = -180f
    }

    private fun configureCallbacks() {
        binding?.relativeLayoutOrderSummary?.setOnClickListener {
            // Whether the closed layout is visible is the only open/closed flag; any other
            // visibility, including GONE or INVISIBLE, leads to closeSummary.
            if (binding?.linearLayoutOrderSummeryCloseState?.visibility == View.VISIBLE) openSummary()
            else
                closeSummary()
        }
        binding.buttonViewContinueShopping.setClickListener {
            // Starts MainActivity with a plain intent and no flags; this activity is not finished
            // here.
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }
}

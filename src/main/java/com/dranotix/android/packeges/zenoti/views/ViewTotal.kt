/*
 * Writes subtotal and total price lines in AED, or the price-on-quotation text when an amount is
 * not positive. One overload adds up the sale prices of a list of services and puts the same
 * rounded figure on both lines. The other overload shows a net price and a sum total that are
 * already worked out, and checks each one separately.
 */
package com.dranotix.android.packeges.zenoti.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.ZPriceModel
import com.dranotix.android.common_presentation.views.BaseLinearLayout
import com.dranotix.android.databinding.ZenotiViewTotalBinding

class ViewTotal : BaseLinearLayout {

    private lateinit var binding: ZenotiViewTotalBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onCreateView(inflater: LayoutInflater, attrs: AttributeSet?) {
        binding = ZenotiViewTotalBinding.inflate(inflater, this, true)
    }

    fun configureView(items: List<ServiceModel>?) {

        var total = 0.0
        items?.forEach { item ->

            total += item.price_info?.sale_price ?: item.price?.sale_price ?: 0.0
        }
        // Rounds to two decimals, e.g. 10.006 becomes 1000.6, rounds to 1001, and shows as 10.01.
        // The template prints the Double as is, so 10.5 shows as "AED 10.5".
        total = Math.round(total * 100) / 100.0

        // A zero total, which includes a null or empty list, shows the quotation text on both
        // lines.
        if (total > 0) {
            binding.textViewSubtotalPrice.text = "AED $total"
            binding.textViewTotalPrice.text = "AED $total"
        } else {
            binding.textViewSubtotalPrice.text = context.getString(R.string.price_on_quotation)
            binding.textViewTotalPrice.text = context.getString(R.string.price_on_quotation)
        }
    }

    /**
     * Here there is no rounding. A net price of 0 with a sum total of 50 shows the quotation text
     * beside "AED 50.0".
     */
    fun configureView(price: ZPriceModel?) {

        if ((price?.net_price ?: 0.0) > 0.0) {
            binding.textViewSubtotalPrice.text = "AED ${price?.net_price}"
        } else {
            binding.textViewSubtotalPrice.text = context.getString(R.string.price_on_quotation)
        }

        if ((price?.sum_total ?: 0.0) > 0.0) {
            binding.textViewTotalPrice.text = "AED ${price?.sum_total}"
        } else {
            binding.textViewTotalPrice.text = context.getString(R.string.price_on_quotation)
        }
    }
}

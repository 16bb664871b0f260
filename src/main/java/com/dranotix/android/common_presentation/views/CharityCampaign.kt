/*
 * Shows the first charity of a list with its name, description and image, an HTML footer, a grid
 * of donation amount buttons and one add/remove button. The host calls intCharities to set the
 * Contract, then setUpDonationAmount, then setSelectedItems on each cart change. User choices
 * leave only through the Contract. Every change redraws the whole grid via setUpAmounts, using the
 * stored products list and the tapped amount code.
 */
package com.dranotix.android.common_presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.ViewCharityCampaignBinding
import com.dranotix.android.common_presentation.databinding.ViewDonationAmountBinding
import com.dranotix.android.common_presentation.utils.ImageHelper
import com.dranotix.android.common_presentation.utils.readHtmlTag

class CharityCampaign(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Inflated and attached to this layout on first access.
     */
    val binding by lazy { ViewCharityCampaignBinding.inflate(LayoutInflater.from(context), this, true) }

    private val charities = mutableListOf<CategoryResponse>()
    private var contract: Contract? = null

    private val products = mutableListOf<VariantOption>()
    var attrs: AttributeSet = attrs

    /**
     * With an empty list only the footer is set, and onCharitySelected is not called.
     */
    fun intCharities(
        charities: List<CategoryResponse>,
        footer: String,
        contract: Contract
    ) {
        this.charities.clear()
        this.charities.addAll(charities)

        this.contract = contract

        setFooter(footer)

        charities.firstOrNull()?.let {
            setUpCharityInfo(it)
            contract.onCharitySelected(it)
        }
    }

    private fun setUpCharityInfo(charity: CategoryResponse) {
        binding.tvCharityName.text = charity.getName().uppercase()

        setTileAndDescription(charity.title, charity.getDescription())

        ImageHelper(context)
            .setImageView(binding.ivCharity)
            .displayImageCharity(charity.thumbnail?.url ?: "")

        binding.tvCharityNameDesc.readHtmlTag(charity.getDescription())
    }

    private fun setFooter(footer: String) {
        binding.tvNote.readHtmlTag(footer)
    }

    private fun setTileAndDescription(title: String?, desc: String?) {
        binding.tvCharityName.readHtmlTag(title ?: "")
        binding.tvCharityNameDesc.readHtmlTag(desc ?: "")
    }

    /**
     * Code of an amount tapped but not yet added; cleared on every cart update.
     */
    private var selectedCharityAmount: String? = null

    /**
     * The add button is enabled again only by an amount already in the cart or by a tap on an
     * amount.
     */
    fun setUpDonationAmount(charityProductsResponse: List<VariantOption>) {
        binding.buttonAddDonation.isEnabled = false;
        setUpAmounts(charityProductsResponse)
    }

    private fun setUpAmounts(amounts: List<VariantOption>?) {

        // A null list changes nothing.
        amounts?.let { amountList ->
            val selectedAmount = amountList.find { amount -> amount.isAddedToCart }

            if (selectedAmount != null) {
                binding.buttonAddDonation.text = context.getString(R.string.remove_donation)
                binding.buttonAddDonation.isEnabled = true
            } else {
                binding.buttonAddDonation.text = context.getString(R.string.add_a_donation)
            }
            // Removes the in-cart amount by its code if there is one, otherwise sends the tapped
            // amount; with neither, the click does nothing.
            binding.buttonAddDonation.setOnClickListener {
                (selectedAmount?.let {
                    contract?.onCharityProductRemoved(selectedAmount.code!!)
                } ?: selectedCharityAmount?.let { selectedCharityAmount ->
                    contract?.onCharityProductSelected(selectedCharityAmount)
                })
            }

            binding.glAmounts.removeAllViews()

            products.clear()
            products.addAll(amountList)

            amountList.forEachIndexed { i, amount ->
                val amountBinding =
                    ViewDonationAmountBinding.inflate(
                        LayoutInflater.from(context),
                        binding.glAmounts,
                        false
                    )

                // Shows the currency ISO code, then the value cut to an integer, so EUR and 10.0
                // read EUR10.
                amountBinding.buttonAmount.text = "${amount.priceData?.currencyIso}${amount.priceData?.value?.toInt()}"
                amountBinding.buttonAmount.setOnClickListener {
                    binding.buttonAddDonation.isEnabled = true
                    selectedCharityAmount = amount.code
                    // Marks only the tapped index as selected on the list's own items, then
                    // redraws.
                    setUpAmounts(amounts = amountList.mapIndexed { index, v -> v.isSelected = index == i; v })
                }
                // While any amount is in the cart, only removal is possible.
                amountBinding.buttonAmount.isEnabled = selectedAmount == null
                // Each button is freshly inflated, so unselected ones keep the layout's default
                // look.
                if (amount.isSelected) {
                    amountBinding.buttonAmount.strokeColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, R.color.yellow
                        )
                    )
                    amountBinding.buttonAmount.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context, R.color.black
                            )
                        )
                    )
                }
                binding.glAmounts.addView(amountBinding.root)
            }
        } // end of null Check.
    }

    fun setSelectedItems(cart: Cart?) {
        // A null cart or entry list marks every amount as not in the cart.
        val cartsProductCodes = cart?.entries?.filterNotNull()?.map { it.product.code }
        products.forEach { product ->
            product.isAddedToCart = cartsProductCodes?.contains(product.code) == true
        }

        selectedCharityAmount = null

        binding.buttonAddDonation.isEnabled = false;
        // Passes a copy because setUpAmounts clears products before refilling it from its
        // argument; passing products itself would empty the grid. The isSelected flags are kept.
        setUpAmounts(products.toList())

    }

    interface Contract {
        fun onCharitySelected(charity: CategoryResponse)

        /**
         * Receives the amount's code.
         */
        fun onCharityProductSelected(productId: String)
        fun onCharityProductRemoved(productId: String)
    }

}

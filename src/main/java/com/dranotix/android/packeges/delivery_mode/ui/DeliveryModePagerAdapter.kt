/*
 * Supplies the two pages of a ViewPager2 delivery-mode picker, mapping each position to a fragment
 * by comparing it with CheckoutDeliveryMode ordinals. The delivery page depends on constructor
 * state: when there are no addresses it shows a manual-address form prefilled from questAddress,
 * otherwise an address selector seeded with the default id. The adapter keeps the manual form it
 * creates so callers can reach it later.
 */
package com.dranotix.android.packeges.delivery_mode.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dranotix.android.checkout.click_collect.ui.ClickCollectFragment
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressBottomSheetArgs
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressFragment
import com.dranotix.android.feature_address_presentation.ui.select_address.SelectAddressFragment
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.entities.CheckoutDeliveryMode

/**
 * Must equal the number of positions createFragment handles, since any other position reaches the
 * exception branch.
 */
private const val NUM_PAGES = 2

class DeliveryModePagerAdapter(
    fragmentActivity: FragmentActivity,
    private var isAddressesEmpty: Boolean = false,
    private var defaultSelectedAddressId: String? = null,
    private var questAddress: Address? = null
) : FragmentStateAdapter(fragmentActivity) {


    /**
     * Stays null until the delivery page is built while isAddressesEmpty is true.
     */
    internal var manualAddressFragment: ManualAddressFragment? = null

    fun getManualAddressFragment() = manualAddressFragment

    override fun getItemCount(): Int = NUM_PAGES

    override fun createFragment(position: Int): Fragment {

        return when (position) {

            // Positions are matched by enum ordinal, so reordering CheckoutDeliveryMode changes
            // which page each position shows.
            CheckoutDeliveryMode.DELIVERY.ordinal -> {
                if (isAddressesEmpty) {
                    ManualAddressFragment().apply {
                        manualAddressFragment = this
                        val address = this@DeliveryModePagerAdapter.questAddress?.copy()
                        setArgs(
                            ManualAddressBottomSheetArgs(
                                mustSaveAddressToCart = true,
                                oldAddress = address,
                                isEditMode = false
                            )
                        )
                    }
                } else SelectAddressFragment().apply {
                    setDefaultSelectedAddressId(defaultSelectedAddressId)
                }
            }
            CheckoutDeliveryMode.CLICK_AND_COLLECT.ordinal -> ClickCollectFragment()
            else -> throw IllegalArgumentException("This delivery mode doesn't exist")
        }
    }
}

/*
 * Builds the address book screen by inflating its view binding, returning the root view from
 * layoutResource and, after the base onCreate, adding a toolbar whose title comes from a string
 * resource, with the cart icon hidden and not clickable.
 */
package com.dranotix.android.feature_address_presentation.ui.address_book

import android.os.Bundle
import android.view.View
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.feature_address_presentation.R
import com.dranotix.android.feature_address_presentation.databinding.ActivityAddressBookBinding

class AddressBookActivity : BaseActivity() {

    /**
     * Assigned only in layoutResource, so reading it before that call throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityAddressBookBinding

    override fun screenName(): String = "Address Book Activity"

    override fun layoutResource(): View {
        binding = ActivityAddressBookBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContentWithBagToolbar(
            getString(R.string.address_book_toolbar),
            isCartIconVisible = false,
            isCartIconClickable = false,
        )
    }

}

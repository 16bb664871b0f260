/*
 * Sets up the shared toolbar for the user orders screen: a back click runs the given callback and
 * the title comes from user_orders_title.
 */
package com.dranotix.android.packeges.order.ui.user_orders

import android.content.Context
import android.view.View
import com.dranotix.android.R
import com.dranotix.android.databinding.ToolbarContentBinding
import com.dranotix.android.legacy.presentation.extensions.Utils

@Deprecated("")
fun Context.setupContentWithBagToolbar(
    toolbarContent: ToolbarContentBinding?,
    popBackStackListener: () -> Unit
) {
    // A null binding makes the whole call do nothing.
    toolbarContent?.run {
        imageViewBack.setOnClickListener { popBackStackListener() }
        textViewTitle.text = Utils.capitalizeWords(getString(R.string.user_orders_title))
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        buttonBag.visibility = View.INVISIBLE
    }
}

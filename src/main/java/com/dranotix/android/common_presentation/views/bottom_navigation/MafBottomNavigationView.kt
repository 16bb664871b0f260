/*
 * Bottom navigation view that adds a thin separator line and uses MafBottomNavigationMenuView, so
 * its items are built with the custom layout.
 */
package com.dranotix.android.common_presentation.views.bottom_navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarMenuView
import com.dranotix.android.common_presentation.R

class MafBottomNavigationView(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs) {

    init {
        // The separator is a full-width View, line_size pixels tall, with the concrete color.
        // Inside apply, addView resolves to this navigation view, because a plain View has no
        // addView.
        View(context).apply {
            this.setBackgroundResource(R.color.concrete)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.line_size)
            )
            addView(this)
        }
    }

    override fun createNavigationBarMenuView(context: Context): NavigationBarMenuView {
        return MafBottomNavigationMenuView(context)
    }
}

/*
 * Adjusts each bottom navigation item's layout after every layout pass. The item with id item_home
 * gets its icon frame's bottom margin set to textMarginTop, and if its label is visible the label
 * is hidden and the icon widened. Any other item, and home once its margin is set, gets
 * textMarginTop as the top padding of its second child. Each change asks for a new layout, which
 * posts the check again until nothing differs.
 */
package com.dranotix.android.common_presentation.views.bottom_navigation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.dranotix.android.common_presentation.R

class MafBottomNavigationItemView(context: Context) : BottomNavigationItemView(context) {

    /**
     * Lazily read pixel width that the home icon gets when its label is hidden.
     */
    private val homeIconWidth by lazy {
        context.resources.getDimensionPixelSize(R.dimen.bottom_navigation_icon_width)
    }

    /**
     * Pixel value used both as the home frame's bottom margin and as the top padding of other
     * items.
     */
    private val textMarginTop by lazy {
        context.resources.getDimensionPixelSize(R.dimen.bottom_navigation_text_margin_top)
    }

    // Adjustments are deferred until the current layout pass has finished
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        post {
            adjustLayoutIfNeeded()
        }
    }

    /**
     * Once the margin or padding equals textMarginTop, no branch matches and the posted checks
     * stop changing the view.
     */
    private fun adjustLayoutIfNeeded() {
        // Casts the first child to FrameLayout, so a different child order throws
        // ClassCastException.
        val iconFrameView = getChildAt(0) as FrameLayout
        val iconView = getChildAt(1)

        when {
            // Only the first matching branch runs, so the home item gets the padding change only
            // once it has been resized. Params that are not margin params count as a zero margin.
            id == R.id.item_home && ((iconFrameView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) != textMarginTop -> {
                resizeHomeButton(iconFrameView)
            }
            iconView.paddingTop != textMarginTop -> {
                iconView.setPadding(iconView.paddingLeft, textMarginTop, iconView.paddingRight, iconView.paddingBottom)
            }
        }
    }

    /**
     * Reassigning layoutParams requests a layout, which leads back to adjustLayoutIfNeeded.
     */
    private fun resizeHomeButton(iconFrameView: FrameLayout) {
        val labelView = getChildAt(1)
        val iconView = iconFrameView.getChildAt(1)
        (iconFrameView.layoutParams as FrameLayout.LayoutParams).apply {
            bottomMargin = textMarginTop
            iconFrameView.layoutParams = this
        }

        // If the label is already hidden, the icon's size is left unchanged. Otherwise its width
        // becomes homeIconWidth and its height wraps its content.
        if (labelView.visibility == View.VISIBLE) {
            labelView.visibility = View.GONE
            (iconView.layoutParams as FrameLayout.LayoutParams).also { layoutParams ->
                layoutParams.width = homeIconWidth
                layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                iconView.layoutParams = layoutParams
            }
        }
    }
}

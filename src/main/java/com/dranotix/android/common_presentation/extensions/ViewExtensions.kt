/*
 * Shows long snackbars pinned below a header, and provides string lookups and bordered backgrounds
 * for views. showSnackBar builds the bar and passes its view to configureSnackBarLayout before
 * show(), so the new position and red background apply on first display. The two
 * setBackgroundBorder overloads differ only in the stroke unit: a Float width is treated as dp and
 * passed through dp2px, while an Int width is used as pixels.
 */
package com.dranotix.android.common_presentation.extensions

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.snackbar.Snackbar
import com.dranotix.android.common_presentation.R

fun View?.showSnackBar(message: String?) {
    // A null view or a null message makes the call a no-op instead of a crash.
    if (this == null) return
    message ?: return
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).apply {
        configureSnackBarLayout(view)
        show()
    }
}

private fun configureSnackBarLayout(view: View) {
    val heightHeader = view.context.resources.getDimensionPixelSize(R.dimen.base_dialog_header_height)
    // The top margin places the bar below the status bar and header, so a 56 px header plus a 24
    // px status bar gives an 80 px margin.
    val heightOffset = heightHeader + getStatusBarHeight()
    // Copies the bar's current width and height into FrameLayout params so that gravity and
    // margins can be set on them.
    val params = FrameLayout.LayoutParams(view.layoutParams)
    params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
    params.setMargins(0, heightOffset, 0, 0)
    view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.clear_red))
    view.layoutParams = params
}

fun View.getString(@StringRes id: Int) = context.getString(id)

fun View.getString(@StringRes id: Int, vararg formatArgs: Any) = context.getString(id, *formatArgs)

/*
* Set background border with dp
 */
fun View.setBackgroundBorder(@ColorRes strokeColor: Int, strokeWidthDp: Float, @ColorRes fillColor: Int = R.color.transparent) {
    val shapeDrawable = MaterialShapeDrawable()
    shapeDrawable.setFillColor(ContextCompat.getColorStateList(context, fillColor))
    shapeDrawable.setStroke(strokeWidthDp.dp2px.toFloat(), ContextCompat.getColor(context, strokeColor))
    background = shapeDrawable
}

/*
* Set background border with px
 */
fun View.setBackgroundBorder(@ColorRes strokeColor: Int, strokeWidthPx: Int, @ColorRes fillColor: Int = R.color.transparent) {
    val shapeDrawable = MaterialShapeDrawable()
    shapeDrawable.setFillColor(ContextCompat.getColorStateList(context, fillColor))
    shapeDrawable.setStroke(strokeWidthPx.toFloat(), ContextCompat.getColor(context, strokeColor))
    background = shapeDrawable
}

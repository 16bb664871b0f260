/*
 * Shows up to three colour swatch images for a product and a label counting the rest.
 * setColorVariants fills the slots tagged color1 to color3 in order, hides the unused ones and
 * sets the label, so each call fully resets the view.
 */
package com.dranotix.android.packeges.product_list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.dranotix.android.R
import com.dranotix.android.databinding.ViewMultiColorBinding

private const val MAX_COLORS_TO_SHOW = 3
private const val NAME_OF_VIEW = "color"
private const val WHITE_VALUE = "white"

class MultiColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMultiColorBinding = ViewMultiColorBinding.inflate(LayoutInflater.from(context), this)

    fun setColorVariants(variants: List<ColorUiEntity>) {
        var i = 0
        var index = 1
        // With 5 variants, slots color1 to color3 are loaded and the label reads 2 more; with 2
        // variants, color3 is hidden by the next loop and the label is hidden.
        while (i < MAX_COLORS_TO_SHOW && i < variants.size) {
            val color = variants[i++]

            // A slot whose tag isn't found is skipped, but the index still advances.
            binding.root.findViewWithTag<AppCompatImageView>(NAME_OF_VIEW + index++)?.run {
                visibility = View.VISIBLE

                // The image URL is the backend.url system property, or a fixed host if it is
                // unset, joined with the colour's url.
                Glide.with(this@MultiColorView.context)
                    .load("${System.getProperty("backend.url") ?: "https://api-prod.shop.example"}/${color.url}")
                    .circleCrop()
                    .into(this)

                // White swatches get a border drawable; other slots have their background cleared
                // so a border from an earlier call doesn't remain.
                if (color.url.contains(WHITE_VALUE, ignoreCase = true)) {
                    setBackgroundResource(R.drawable.multi_color_border)
                } else {
                    background = null
                }
            }
        }
        while (i < MAX_COLORS_TO_SHOW) {
            binding.root.findViewWithTag<AppCompatImageView>(NAME_OF_VIEW + index++)?.run { visibility = View.GONE }
            i++
        }

        if (variants.size > MAX_COLORS_TO_SHOW) {
            val moreColors = variants.size - MAX_COLORS_TO_SHOW
            binding.textMoreColors.text = resources.getString(R.string.product_more_color, moreColors)
            binding.textMoreColors.visibility = View.VISIBLE
        } else {
            binding.textMoreColors.visibility = View.GONE
        }
    }
}

/*
 * A loading overlay view that inflates its layout into itself, swallows clicks and sets its
 * background. It then has Glide load the loading drawable into its loader image.
 */
package com.dranotix.android.common_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.ViewThatProgressbarBinding

class ThatProgressbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewThatProgressbarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Consumes clicks so they don't reach the views underneath the overlay
        setOnClickListener {

        }
        setBackgroundResource(R.color.transparent_black)
        // Glide.with(context) ties the request to that context's lifecycle, so the load stops when
        // the context is destroyed.
        Glide.with(context).load(R.drawable.loading)
            .into(binding.thatLoader)
    }
}

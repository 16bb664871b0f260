/*
 * Loading indicator view: when onCreateView runs, it has Glide load the loading drawable into its
 * image view. The binding stays local because nothing else in the view uses it afterwards.
 */
package com.dranotix.android.packeges.constant.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.dranotix.android.R
import com.dranotix.android.common_presentation.views.BaseLinearLayout
import com.dranotix.android.databinding.ConstantViewLoadingBinding

class ViewLoading(
    context: Context,
    attrs: AttributeSet?,
) : BaseLinearLayout(context, attrs) {
    override fun onCreateView(inflater: LayoutInflater, attrs: AttributeSet?) {
        val binding = ConstantViewLoadingBinding.inflate(inflater, this, true)

        Glide.with(context)
            .load(R.drawable.loading)
            .into(binding.imageViewLoading)
    }
}

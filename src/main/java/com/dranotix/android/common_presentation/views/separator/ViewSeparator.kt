/*
 * Separator view built on BaseLinearLayout whose content comes from the separator layout binding.
 */
package com.dranotix.android.common_presentation.views.separator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dranotix.android.common_presentation.databinding.ConstantViewSeparatorBinding
import com.dranotix.android.common_presentation.views.BaseLinearLayout

class ViewSeparator constructor(context: Context, attrs: AttributeSet?) : BaseLinearLayout(context, attrs) {

    override fun onCreateView(inflater: LayoutInflater, attrs: AttributeSet?) {
        // Passing true attaches the inflated layout directly under this view, and the returned
        // binding is not kept.
        ConstantViewSeparatorBinding.inflate(inflater, this, true)
    }

}

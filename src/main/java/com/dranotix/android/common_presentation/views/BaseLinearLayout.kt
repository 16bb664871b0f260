/*
 * Base for LinearLayouts that build their own content in onCreateView, which is called once from
 * the init block with an inflater and the XML attributes.
 */
package com.dranotix.android.common_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

abstract class BaseLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        val inflater = LayoutInflater.from(context)
        // This runs before the subclass's property initializers, so onCreateView cannot rely on
        // subclass fields already being set.
        onCreateView(inflater, attrs)
    }

    abstract fun onCreateView(inflater: LayoutInflater, attrs: AttributeSet?)
}

/*
 * Base RecyclerView holder whose item view is a ComposeView, either passed in or created from a
 * context.
 */
package com.dranotix.android.library.banners

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

abstract class ComposeViewHolder(protected val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
    constructor(context: Context) : this(ComposeView(context))
}

/*
 * Gives view holders direct access to their item view's context.
 */
package com.dranotix.android.common_presentation.utils.extensions

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

val RecyclerView.ViewHolder.context: Context get() = itemView.context

/*
 * Declares a callback that receives a clicked item's position and its view.
 */
package com.dranotix.android.legacy.presentation.extensions

import android.view.View

interface OnItemClickListener {
    fun onItemClicked(position: Int, view: View)
}

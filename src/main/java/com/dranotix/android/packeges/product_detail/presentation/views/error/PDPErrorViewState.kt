/*
 * Holds the message and retry-button flag that PDPErrorUi renders.
 */
package com.dranotix.android.packeges.product_detail.presentation.views.error

data class PDPErrorViewState(val errorText : String,val buttonIsVisible : Boolean)

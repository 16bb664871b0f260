/*
 * Declares a suspending delivery mode removal and a separate clear call.
 */
package com.dranotix.android.cart_common_presentation.delegates

interface RemoveDeliveryModeDelegate {

    suspend fun removeDeliveryMode()
    fun clear()
}

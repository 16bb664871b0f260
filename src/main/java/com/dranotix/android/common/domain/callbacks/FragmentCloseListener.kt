/*
 * Callback with one method; an implementer decides how the current fragment gets closed when
 * closeCurrentFragment is called.
 */
package com.dranotix.android.common.domain.callbacks

interface FragmentCloseListener {
    fun closeCurrentFragment()
}

/*
 * Holds account screen state; each initialState read builds a new instance with the new login flag
 * off.
 */
package com.dranotix.android.packeges.account

data class AccountScreenState(val shouldUseNewLogin: Boolean) {
    companion object {
        val initialState: AccountScreenState
            get() = AccountScreenState(shouldUseNewLogin = false)
    }
}

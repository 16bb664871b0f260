/*
 * Holds a center's nullable id, code and name, plus a name constant.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

data class ZenotiCenter(
    val id: String?,
    val code: String?,
    val name: String?
) {
    companion object {
        const val TEST_CENTER_NAME = "test"
    }
}

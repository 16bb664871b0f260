/*
 * Code and name pair with a selected flag, false by default.
 */
package com.dranotix.android.common.domain.entities.feature.user

data class UserTitleModel(
    val code: String?=null,
    val name: String?=null,
    val selected: Boolean = false
)

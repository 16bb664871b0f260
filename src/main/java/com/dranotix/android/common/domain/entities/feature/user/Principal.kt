package com.dranotix.android.common.domain.entities.feature.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The owner of a cart or order: its display name and uid. Guest uids carry "guid|email".
 */
@Parcelize
data class Principal(
    val name: String? = null,
    val uid: String? = null
) : Parcelable

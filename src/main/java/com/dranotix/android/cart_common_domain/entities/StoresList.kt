/*
 * Parcelable list of points of service that Gson reads from the JSON field pointOfServices; stores
 * is null when that field is absent.
 */
package com.dranotix.android.cart_common_domain.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoresList(@SerializedName("pointOfServices") val stores: List<PointOfService>? = null) :
  Parcelable

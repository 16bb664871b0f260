/*
 * Parcelable holder for a nullable, reassignable list of services; getServiceList returns that
 * same list, possibly null.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceList(var services : List<ServiceModel>? = null) : Parcelable {

    fun getServiceList(): List<ServiceModel>? {
        return services
    }
}

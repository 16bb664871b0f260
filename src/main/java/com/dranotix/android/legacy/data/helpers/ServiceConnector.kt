/*
 * Builds one Retrofit-style service client per backend through ServiceGeneratorKt. The base URL
 * comes from the backend.url system property plus a path suffix, or a fixed default when that
 * property is unset.
 */
package com.dranotix.android.legacy.data.helpers

import com.dranotix.android.legacy.data.services.ApigeeServices
import com.dranotix.android.legacy.data.services.Service
import com.dranotix.android.legacy.data.services.ServiceGeneratorKt
import com.dranotix.android.legacy.data.services.zenoti.ZenotiServices

object ServiceConnectorKt {

    object Apigee {
        /**
         * A Kotlin object is set up on first access, so this client is created the first time
         * Apigee.services is used.
         */
        val services: ApigeeServices =
            ServiceGeneratorKt(System.getProperty("backend.url")?.let { "$it/identity/" } ?: "https://services-prod.example/identity/",
            Service.apigee,
            null
            ).create(ApigeeServices::class.java)
    }

    object Zenoti {
        val services: ZenotiServices =
            ServiceGeneratorKt(System.getProperty("backend.url")?.let { "$it/zenoti/" } ?: "https://services-prod.example/zenoti/",
            Service.zenoti,
            null
            ).create(ZenotiServices::class.java)
    }
}

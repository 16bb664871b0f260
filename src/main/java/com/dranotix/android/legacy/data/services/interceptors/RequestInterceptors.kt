package com.dranotix.android.legacy.data.services.interceptors

/**
 * Holds shared interceptors: a Hybris interceptor that starts null until assigned, one Zenoti
 * interceptor, and a lateinit versionCode that throws if read before it is set.
 */
object RequestInterceptors {
    object Hybris {
        var interceptor: HybrisRequestInterceptor? = null
    }

    object Zenoti {
        val interceptor = ZenotiRequestInterceptor()
    }

    //region Variables
    lateinit var versionCode: String
    //endregion
}

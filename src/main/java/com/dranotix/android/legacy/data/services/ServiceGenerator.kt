package com.dranotix.android.legacy.data.services

/**
 * This abstraction is only useful to generate retrofit services
 */
interface ServiceGenerator {
    /**
     * Returns an implementation of the given Retrofit service interface, such as CMSServices.
     */
    fun <S> create(serviceClass: Class<S>): S
}

package com.dranotix.android.legacy.data.services

/**
 * The services the application talks to.
 */
enum class Service {
    /**
     * Constant names are lowercase, so name and valueOf use these exact spellings.
     */
    hybris, zenoti, maps, apigee
}

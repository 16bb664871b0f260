/*
 * Holds two fixed base URLs, both ending in a trailing slash.
 */
package com.dranotix.android.common_domain.entities.enums

enum class StaticPagesUrls(val urlKey: String) {
    DYNAMIC_URL("https://www.store.example/en-ae/"),

    PRIVACY_URL("https://www.group.example/en/")

}

/*
 * Pairs a string key constant with the four kinds of static page.
 */
package com.dranotix.android.navigation.static_pages

const val EXTRA_PAGE_TYPE = "extra_page_type"

enum class StaticPageType {
    FAQ,
    TERMS_AND_CONDITIONS,
    ABOUT_THAT,
    PRIVACY_POLICY
}

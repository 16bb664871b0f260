/*
 * Lists three genders, each with a position from 0 to 2 and a string value equal to its name.
 */
package com.dranotix.android.packeges.algolia_search.entities

enum class Gender(
    val position: Int,
    val value: String,
) {
    Women(
        position = 0,
        value = "Women"
    ),
    Men(
        position = 1,
        value = "Men"
    ),
    Home(
        position = 2,
        value = "Home"
    )
}

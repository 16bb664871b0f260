/*
 * Adapts a gender-code callback by forwarding the code, unchanged, to the view model's
 * onSelectedGender.
 */
package com.dranotix.android.packeges.algolia_search.ui

internal class SearchViewModelGenderSelectedAction(private val model: SearchViewModel) :
    suspend (String) -> Unit {
    override suspend fun invoke(genderCode: String) {
        model.onSelectedGender(selectedGenderCode = genderCode)
    }
}

/*
 * A stateless reducer that puts the screen into the PopularBrands variant and leaves the other
 * fields untouched.
 */
package com.dranotix.android.packeges.algolia_search.ui

private object UpdateScreenVariantStatePopularBrandsSecond : (SearchScreenState) -> SearchScreenState {
    override
    fun invoke(state: SearchScreenState): SearchScreenState =
        state.copy(screenVariant = ScreenVariant.PopularBrands)
}

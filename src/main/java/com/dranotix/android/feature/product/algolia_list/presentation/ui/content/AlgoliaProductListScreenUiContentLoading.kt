/*
 * Shows the shared progress indicator only while the paging refresh is Loading; NotLoading and
 * Error states draw nothing here.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.content

import androidx.compose.runtime.Composable
import androidx.paging.LoadState

import com.dranotix.android.library.compose.foundation.DefaultProgressIndicator

@Composable
fun AlgoliaProductListScreenUiContentLoading(refreshState: LoadState) {
    if (refreshState is LoadState.Loading) {
        DefaultProgressIndicator(state = true)
    }
}

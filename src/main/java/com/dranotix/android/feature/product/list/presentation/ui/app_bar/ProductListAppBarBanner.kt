package com.dranotix.android.feature.product.list.presentation.ui.app_bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.list.presentation.R
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.ultraDarkGrayColor

/**
 * Category header of the product list: the category name and description when present, then the
 * item count line.
 */
@Composable
internal fun ProductListAppBarBanner(
    screenState: ProductListScreenState
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Column(
            modifier = Modifier.padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            if (screenState.appbarContentState.categoryName.isNotBlank()) {
                BoldAktivGroteskText(
                    text = screenState.appbarContentState.categoryName,
                    fontSize = 24.sp,
                    color = MafTheme.colors.foreground,
                    maxLines = 2,
                    textAlign = TextAlign.Center,
                )
            }
            if (screenState.appbarContentState.categoryDescription.isNotBlank()) {
                ProductListAppBarBannerDescription(screenState = screenState)
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            AktivGroteskText(
                text = stringResource(
                    id = R.string.product_list_appbar_category_items_text,
                    screenState.appbarContentState.categoryItemsCount
                ),
                fontSize = 12.sp,
                lineHeight = 15.sp,
                color = ultraDarkGrayColor,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/*
 * Draws the centred category header in the product list app bar: an optional title, an optional
 * description and an item-count line. The state-taking overload reads the three header values from
 * appbarContentState and passes a description slot built from the whole screen state. The
 * lower-level overload lays them out as a padded title and description block above a full-width
 * count box.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.app_bar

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

import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.R
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.ultraDarkGrayColor

/**
 * The trailing lambda becomes the description slot, so AlgoliaProductListAppBarBannerDescription
 * gets the full screen state, not just the description string.
 */
@Composable
fun AlgoliaProductListAppBarBanner(
  screenState: AlgoliaProductListScreenState
) = AlgoliaProductListAppBarBanner(
  categoryName = screenState.appbarContentState.categoryName,
  categoryDescription = screenState.appbarContentState.categoryDescription,
  categoryItemsCount = screenState.appbarContentState.categoryItemsCount,
) { AlgoliaProductListAppBarBannerDescription(screenState = screenState) }

/**
 * The header itself, shared with the Hybris product list: [description] draws the description
 * when there is one.
 */
@Composable
fun AlgoliaProductListAppBarBanner(
  categoryName: String,
  categoryDescription: String,
  categoryItemsCount: Int,
  description: @Composable () -> Unit,
) {

  // The outer column spaces the text block and the count box 8dp apart.
  Column(
    modifier = Modifier
      .fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(8.dp)
  ) {

    // This padding wraps only the title and description, so the count box below is not indented by
    // it.
    Column(
      modifier = Modifier
        .padding(
          start = 32.dp,
          top = 24.dp,
          end = 32.dp,
          bottom = 16.dp,
        ),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

      // A blank or whitespace-only name such as "  " drops the title, but the count still shows.
      if (categoryName.isNotBlank()) {

        BoldAktivGroteskText(
          text = categoryName,
          fontSize = 24.sp,
          color = MafTheme.colors.foreground,
          maxLines = 2,
          textAlign = TextAlign.Center,
        )
      }

      // This uses the same blank rule as the title.
      if (categoryDescription.isNotBlank()) {
        // This function never draws categoryDescription itself; it only uses the string to decide
        // whether to call the slot.
        description()
      }
    }

    Box(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 8.dp),
      contentAlignment = Alignment.Center,
    ) {
      // The count is shown even when it is zero, since no check guards it.
      AktivGroteskText(
        text = stringResource(
          id = R.string.product_list_appbar_category_items_text,
          categoryItemsCount
        ),
        fontSize = 12.sp,
        lineHeight = 15.sp,
        color = ultraDarkGrayColor,
        textAlign = TextAlign.Center,
      )
    }
  }
}

/*
 * Draws one full-width, 96 dp top-level category row inside the shared category container, passing
 * the event callback through. The content is layered: first a background, either a black box or
 * the category image, then an overlay with the title and a chevron pinned to the end. The
 * background choice depends on whether the background string is blank. The chevron's rotation is
 * read from the expanded value each time the row is composed.
 */
package com.dranotix.android.feature.categories.page.presentation.ui.content.toplevel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.dranotix.android.feature.categories.page.presentation.entity.CategoryUiEntity
import com.dranotix.android.feature.categories.page.presentation.ui.content.CategoriesPageScreenUiContentCategory
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenEvent
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.foundation.icon.RightChevronIcon

/**
 * Keeps the capitalised composable name without a naming-rule warning.
 */
@Suppress("FunctionName")
@Composable
fun CategoriesPageScreenUiContentTopLevelCategoryContent(
  categoryUiEntity: CategoryUiEntity,
  screenEvent: (CategoriesPageScreenEvent) -> Unit
) {
  // This function sends no events itself; screenEvent is handed unchanged to the shared container,
  // and the trailing lambda supplies the layered content.
  CategoriesPageScreenUiContentCategory(
    categoryUiEntity = categoryUiEntity,
    modifier = Modifier
      .fillMaxWidth()
      .height(96.dp),
    screenEvent = screenEvent
  ) {
    // isBlank treats both an empty string and a whitespace-only one such as " " as having no
    // image.
    if (categoryUiEntity.background.isBlank()) {
      // Plain black backdrop when no background image is set
      Box(
        modifier = Modifier
          .fillMaxSize()
          .background(color = Color.Black)
      ) {

      }
    } else {
      // The image is decorative, so it has no content description; Crop fills the width and trims
      // overflow instead of letterboxing.
      AsyncImage(
        model = categoryUiEntity.background,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop
      )
    }
    // 34 dp top and bottom padding inside the 96 dp row leaves 28 dp, which matches the title's 28
    // sp line height at default font scale.
    Box(
      modifier = Modifier.padding(
        horizontal = 16.dp,
        vertical = 34.dp
      ),
      contentAlignment = Alignment.CenterEnd
    ) {
      // Both children are aligned to CenterEnd, so the 20 dp end padding keeps the title clear of
      // the 12 dp chevron, leaving an 8 dp gap.
      BoldAktivGroteskText(
        text = categoryUiEntity.title,
        modifier = Modifier.padding(end = 20.dp),
        color = Color.White,
        fontSize = 18.sp,
        lineHeight = 28.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
      )
      // Chevron points up while expanded, down while collapsed
      RightChevronIcon(
        null,
        modifier = Modifier
          .size(12.dp)
          .rotate(
            degrees = if (categoryUiEntity.expanded.value) -90f else 90f
          ),
        tint = Color.White,
      )
    }
  }
}

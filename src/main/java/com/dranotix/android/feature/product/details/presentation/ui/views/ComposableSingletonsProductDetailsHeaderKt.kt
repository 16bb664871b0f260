/*
 * Holds shared composable lambdas for the product details header. Two of them emit nothing, one
 * draws a filled favorite icon, and one is a preview body. The preview body renders
 * ProductDetailsHeader three times in a Column, spaced 64dp apart. The icon lambda is passed to
 * the first preview header as its headerIcon. The three previews vary the icon, the VAT message
 * flag and the old price, so the combinations can be compared side by side.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dranotix.android.library.compose.components.money.MoneyViewState
import com.dranotix.android.library.compose.components.price.PriceViewState

/**
 * Each val is built once, when the object is first used, so every caller gets the same lambda
 * instance rather than a new one per composition.
 */
internal object `ComposableSingletons$ProductDetailsHeaderKt` {
  /**
   * Emits no UI when invoked, and neither does lambda_2.
   */
  internal val lambda_1: @Composable () -> Unit = {
  }

  internal val lambda_2: @Composable () -> Unit = {
  }

  /**
   * The null contentDescription marks the heart as decorative, so accessibility services skip it.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Icon(Icons.Default.Favorite, null)
  }

  // Preview content: three header variants stacked vertically
  internal val lambda_4: @Composable () -> Unit = {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize(), Arrangement.spacedBy(64.dp), Alignment.Start) {
      // context is read from LocalContext in the composable body because a composition local
      // cannot be read inside a click callback, and all three Toasts reuse it. This header passes
      // lambda_3 as its icon, shows the VAT message and has no old price.
      ProductDetailsHeader(
          brand = "Mugler",
          name = "Cutout Leggings (header with icon, with incVAT and w/o old price)",
          price = PriceViewState(
              price = MoneyViewState(
                  amount = "2600",
                  currency = "AED",
                  formattedAmount = "AED 2,600",
              ),
              oldPrice = null,
              includeVatMessage = true,
          ),
          modifier = Modifier.padding(
              start = 16.dp,
              top = 16.dp,
              end = 16.dp,
          ),
          onTitleClick = { Toast.makeText(context, "Title clicked", Toast.LENGTH_SHORT).show() },
          headerIcon = lambda_3,
      )
      // Same price as the first header, but the VAT message is off and no headerIcon is passed, so
      // ProductDetailsHeader uses its own default for that slot.
      ProductDetailsHeader(
          brand = "Mugler",
          name = "Cutout Leggings (header w/o icon, w/o incVAT and w/o old price)",
          price = PriceViewState(
              price = MoneyViewState(
                  amount = "2600",
                  currency = "AED",
                  formattedAmount = "AED 2,600",
              ),
              oldPrice = null,
              includeVatMessage = false,
          ),
          modifier = Modifier.padding(
              start = 16.dp,
              top = 16.dp,
              end = 16.dp,
          ),
          onTitleClick = { Toast.makeText(context, "Title clicked", Toast.LENGTH_SHORT).show() },
      )
      // This is the only variant with an old price: the current AED 1,390 is shown against the old
      // AED 2,600. amount and formattedAmount are separate literals, so changing one means editing
      // the other to match.
      ProductDetailsHeader(
          brand = "Mugler",
          name = "Cutout Leggings (header w/o icon, with incVAT and with old price)",
          price = PriceViewState(
              price = MoneyViewState(
                  amount = "1390",
                  currency = "AED",
                  formattedAmount = "AED 1,390",
              ),
              oldPrice = MoneyViewState(
                  amount = "2600",
                  currency = "AED",
                  formattedAmount = "AED 2,600",
              ),
              includeVatMessage = true,
          ),
          modifier = Modifier.padding(
              start = 16.dp,
              top = 16.dp,
              end = 16.dp,
          ),
          onTitleClick = { Toast.makeText(context, "Title clicked", Toast.LENGTH_SHORT).show() },
      )
    }
  }
}

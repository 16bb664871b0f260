/*
 * Renders one saved-card row: a card scheme logo and the card number grouped on the left, and a
 * red trash icon on the right. The row does not remove anything itself. Tapping the icon only
 * sends a ShowConfirmationDialog event with the card's id to the caller's screenEvent callback, so
 * any deletion depends on how that event is handled. The logo composable is public too and reads
 * only the item's scheme.
 */
package com.dranotix.android.feature.account.savedcards.presentation.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.account.savedcards.presentation.entity.CreditCardItem
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsScreenEvent
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.icon.AmericanExpressPaymentIcon
import com.dranotix.android.library.compose.foundation.icon.MasterCardPaymentIcon
import com.dranotix.android.library.compose.foundation.icon.TrashcanIcon
import com.dranotix.android.library.compose.foundation.icon.VisaPaymentIcon
import com.dranotix.android.library.compose.foundation.modifier.noIndicationClickable
import com.dranotix.android.library.compose.theme.gray30

@Composable
fun AccountSavedCardsScreenUiItemPaymentIcon(item: CreditCardItem) {
    // The box is fixed at 30 by 20 dp even when no logo is drawn, so every card number starts at
    // the same horizontal offset.
    Box(
        modifier = Modifier.size(width = 30.dp, height = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        // The three listed schemes each fill the box with their logo; any other scheme takes the
        // else branch and leaves the box empty.
        when (item.scheme) {
            CreditCardItem.CreditCardScheme.AmericanExpress -> AmericanExpressPaymentIcon(
                null,
                modifier = Modifier.fillMaxSize()
            )
            CreditCardItem.CreditCardScheme.MasterCard -> MasterCardPaymentIcon(
                null,
                modifier = Modifier.fillMaxSize()
            )
            CreditCardItem.CreditCardScheme.Visa -> VisaPaymentIcon(
                null,
                modifier = Modifier.fillMaxSize()
            )
            else -> {
                // no-op
            }
        }
    }
}

@Composable
fun AccountSavedCardsScreenUiItem(item: CreditCardItem, screenEvent: (SavedCreditCardsScreenEvent) -> Unit){
    // The 80 dp height minus 24 dp padding on the top and bottom leaves 32 dp for content.
    // SpaceBetween places the logo-and-number group at the start and the trash icon at the end.
    Row(
        modifier = Modifier
            .height(80.dp)
            .fillMaxWidth()
            .background(
                color = gray30
            )
            .padding(
                all = 24.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        Row(
            verticalAlignment = Alignment.CenterVertically
        ){
            // The whole item is passed in, but only its scheme decides what is drawn.
            AccountSavedCardsScreenUiItemPaymentIcon(item = item)
            // The number is shown as stored in cardNumber, with no formatting here; the 16 dp on
            // each side keeps it apart from the logo and the trash area.
            AktivGroteskText(
                text = item.cardNumber,
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp
                ),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            )
        }
        Box(
            modifier = Modifier
                .size(20.dp)
                .minimumInteractiveComponentSize()
                .noIndicationClickable {
                    // Only cardId travels with the event, so the handler must resolve the card
                    // from that id.
                    screenEvent(SavedCreditCardsScreenEvent.ShowConfirmationDialog(cardId = item.cardId))
                },
            contentAlignment = Alignment.Center
        ){
            TrashcanIcon(
                contentDescription = null,
                tint = Color.Red
            )
        }
    }
}

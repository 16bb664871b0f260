/*
 * Renders the checkout's installment payment options as privacy text with a tappable link,
 * followed by one bordered card per entry in the state. Every user action leaves through the
 * single event callback: the privacy link, each card's info icon and each card's pay bar. Each
 * card derives its title, subtitle, body, bar colour, logo and pay event from its
 * PayInstallmentItem. Each of those when expressions covers only TABBY and TAMARA and has no else
 * branch, so a new value has to be added to every one of them.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.R
import com.dranotix.android.helpers.extensions.getString
import com.dranotix.android.library.compose.components.installments.PayInstallmentItem
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.foundation.text.TextWithLink
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.colorBlack
import com.dranotix.android.library.compose.theme.colorWhite
import com.dranotix.android.library.compose.theme.gray30
import com.dranotix.android.library.compose.theme.tabbyButtonColor

@Composable
fun InstallmentsCheckout(
    state: CheckoutInstallmentsState,
    event: (CheckoutInstallmentsEvent) -> Unit,
) {
    // With an empty list nothing is drawn at all, not even the privacy text.
    if (state.installments.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The link text becomes the key of the link map, and tapping it sends
            // PrivacyPolicyClicked.
            val textSection = getString(R.string.installments_privacy_text)
            val name = getString(R.string.installments_privacy_link_text)
            TextWithLink(
                fullText = textSection,
                linksWithActions = mapOf(name to {
                    event(CheckoutInstallmentsEvent.PrivacyPolicyClicked)
                })
            )
            // This 8dp plus the 8dp spacer emitted before each card puts the first card 16dp below
            // the privacy text, with 8dp between cards.
            Spacer(modifier = Modifier.height(8.dp))
            state.installments.forEach { item ->
                Spacer(modifier = Modifier.height(8.dp))
                // Code, url and page title pass straight through from the state entry, so the card
                // holds no state of its own.
                InstallmentsItem(
                    item = item.item,
                    paymentModeCode = item.code,
                    infoUrl = item.url,
                    event = event,
                    webPageTitle = item.webPageTitle
                )
            }
        }
    }
}

/**
 * Draws one bordered card with a title row, a subtitle and body, and a pay bar. The modifier
 * parameter is applied only to the info icon, not to the card's Column.
 */
@Composable
private fun InstallmentsItem(
    item: PayInstallmentItem,
    paymentModeCode: String,
    infoUrl: String,
    webPageTitle: String,
    event: (CheckoutInstallmentsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, gray30)
            .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same title feeds the visible text and the icon's content description, so both change
        // together.
        val title = when (item) {
            PayInstallmentItem.TABBY -> getString(R.string.installments_tabby_title)
            PayInstallmentItem.TAMARA -> getString(R.string.installments_tamara_title)
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MediumAktivGroteskText(
                text = title,
                modifier = Modifier.padding(end = 5.dp),
                textAlign = TextAlign.Start,
                color = MafTheme.colors.foreground,
                fontSize = 16.sp,
                lineHeight = 20.sp,
            )
            // A 16dp icon whose click shows no ripple because indication is null. The remembered
            // interaction source keeps the same instance across recompositions. A tap sends
            // InfoClicked with webPageTitle and infoUrl, not with the displayed title.
            Image(
                modifier = modifier
                    .size(16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        event(
                            CheckoutInstallmentsEvent.InfoClicked(
                                title = webPageTitle,
                                url = infoUrl
                            )
                        )
                    },
                painter = painterResource(id = R.drawable.ic_installments_question),
                contentDescription = "$title info button"
            )
        }
        val subtitle = when (item) {
            PayInstallmentItem.TABBY -> getString(R.string.installments_tabby_subtitle)
            PayInstallmentItem.TAMARA -> getString(R.string.installments_tamara_subtitle)
        }
        val text = when (item) {
            PayInstallmentItem.TABBY -> getString(R.string.installments_tabby_body)
            PayInstallmentItem.TAMARA -> getString(R.string.installments_tamara_body)
        }
        // Subtitle and body are placed 16dp below the title row.
        TextWithDarkTitle(
            title = subtitle,
            body = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )
        // The pay bar gets the card's own event callback and payment code; its modifier keeps the
        // default.
        ButtonContent(
            onPayClicked = event,
            item = item,
            paymentModeCode = paymentModeCode
        )
    }
}

/**
 * Builds a full-width 48dp pay bar in which the whole row is clickable.
 */
@Composable
private fun ButtonContent(
    modifier: Modifier = Modifier,
    onPayClicked: (CheckoutInstallmentsEvent) -> Unit,
    item: PayInstallmentItem,
    paymentModeCode: String
) {
    // paymentModeCode is carried inside the event, which tells the handler which payment mode was
    // chosen.
    val clickEvent = when (item) {
        PayInstallmentItem.TABBY -> CheckoutInstallmentsEvent.TabbyPayClicked(paymentModeCode)
        PayInstallmentItem.TAMARA -> CheckoutInstallmentsEvent.TamaraPayClicked(paymentModeCode)
    }
    val backgroundColor = when (item) {
        PayInstallmentItem.TABBY -> tabbyButtonColor
        PayInstallmentItem.TAMARA -> colorBlack
    }
    // The padding comes before background and clickable, so the 16dp gap above the bar is neither
    // coloured nor tappable. Only the 48dp bar reacts to clicks.
    val modifierRow = Modifier
        .padding(top = 16.dp)
        .height(48.dp)
        .fillMaxWidth()
        .background(backgroundColor)
        .clickable { onPayClicked.invoke(clickEvent) }
    Row(
        modifier = modifierRow,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ){
        val imageRes = when (item) {
            PayInstallmentItem.TABBY -> R.drawable.ic_tabby_installments
            PayInstallmentItem.TAMARA -> R.drawable.ic_tamara_logo
        }
        // Only Tamara shows a white text label, 6dp before its logo. Tabby shows its logo alone.
        if (item == PayInstallmentItem.TAMARA) {
            MediumAktivGroteskText(
                text = getString(R.string.installments_tamara_button_name),
                modifier = Modifier.padding(end = 6.dp),
                textAlign = TextAlign.Start,
                color = colorWhite,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )
        }
        // The description uses the value's name, so TABBY yields "Pay with TABBY button".
        Image(
            modifier = modifier,
            painter = painterResource(id = imageRes),
            contentDescription = "Pay with ${item.name} button"
        )
    }
}

/*
 * Declares font families built from bundled res/font resources and gathers them into the default
 * MafFontScheme. Each Font pairs a resource with the weight it serves, so text asking for a weight
 * picks the matching file from its family.
 */
package com.dranotix.android.library.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

val AktivGrotesk = FontFamily(
    Font(com.dranotix.android.library.compose.R.font.aktiv_grotesk_regular, FontWeight.Normal),
    Font(com.dranotix.android.library.compose.R.font.aktiv_grotesk_medium, FontWeight.Medium),
    Font(com.dranotix.android.library.compose.R.font.aktiv_grotesk_bold, FontWeight.Bold),
)

/**
 * Only a Normal face is registered here and in ForcedSquare, so Compose's font selection matches
 * other weights to it.
 */
val TestFoundersGrotesk = FontFamily(
    Font(com.dranotix.android.library.compose.R.font.test_founders_grotesk_regular, FontWeight.Normal),
)

val ForcedSquare = FontFamily(
    Font(com.dranotix.android.library.compose.R.font.forced_square, FontWeight.Normal),

)
val OpenSans = FontFamily(
    Font(com.dranotix.android.library.compose.R.font.open_sans, FontWeight.Normal),
    Font(com.dranotix.android.library.compose.R.font.open_sans_bold, FontWeight.Bold),
)

val DefaultMafFontScheme = MafFontScheme(
    aktivGrotesk = AktivGrotesk,
    testFoundersGrotesk = TestFoundersGrotesk,
    forcedSquare = ForcedSquare,
    openSans = OpenSans
)

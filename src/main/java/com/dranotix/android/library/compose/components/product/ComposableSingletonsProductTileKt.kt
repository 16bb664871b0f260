/*
 * Holds one shared composable lambda for each piece of sample product tile content, built once and
 * reused wherever it is passed. The entries nest into one tree. lambda_14 draws a ProductTile from
 * the overlay in lambda_6, the header in lambda_9, the price in lambda_12 and the slot in
 * lambda_13. lambda_9 fills a ProductHeader from lambda_7 (brand) and lambda_8 (title). lambda_12
 * fills a ProductPrice from lambda_10 (new price) and lambda_11 (old price). Each body first
 * checks whether it may skip, and most wrap their work in optional trace events.
 */
package com.dranotix.android.library.compose.components.product

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Keeping these lambdas as fields of a single object means each slot argument is the same instance
 * on every composition, so the receiving composable sees an unchanged parameter.
 */
object `ComposableSingletons$ProductTileKt` {
    /**
     * The body does nothing except the skip check, so calling this lambda emits no UI.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        1059691307,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
            // Jumping to the group end keeps the composer's slot table aligned with the output
            // kept from last time; returning without it would leave the group unfinished.
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
    } as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        1622240341,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // The trace calls run only while a trace is being recorded, and every start is matched by
        // the end below. Between them this lambda emits nothing.
        if (isTraceInProgress()) {
            traceEventStart(
                1622240341, i, -1,
                "com.dranotix.android.library.compose.components.product.ComposableSingletons\$ProductTileKt.lambda-2.<anonymous> (ProductTile.kt:22)"
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * Same shape as lambda_2: it only skips or emits a trace pair, with no visible content.
     */
    internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(
        -1772392451,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1772392451, i, -1,
                "com.dranotix.android.library.compose.components.product.ComposableSingletons\$ProductTileKt.lambda-3.<anonymous> (ProductTile.kt:23)"
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * Same shape as lambda_2 and lambda_3, with its own trace label.
     */
    internal val lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(
        -1661190087,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1661190087, i, -1,
                "com.dranotix.android.library.compose.components.product.ComposableSingletons\$ProductTileKt.lambda-4.<anonymous> (ProductTile.kt:25)"
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (Composer, Int) -> Unit

    internal val lambda_5: (Composer, Int) -> Unit = composableLambdaInstance(
        -691599939,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // The final 1 tells ProductTileSkeleton to use its default in place of the null first
        // argument.
        ProductTileSkeleton(null, composer, 0, 1)
    } as (Composer, Int) -> Unit

    /**
     * This is the image overlay slot that lambda_14 passes to ProductTile.
     */
    internal val lambda_6: (Composer, Int) -> Unit = composableLambdaInstance(
        -11878766,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // It draws the promotion label drawable, with the trailing flag 2 letting
        // ProductImageOverlay use its default for the null argument.
        ProductImageOverlay(R.drawable.maf_ic_promotion_label, null, composer, 6, 2)
    } as (Composer, Int) -> Unit

    internal val lambda_7: (Composer, Int) -> Unit = composableLambdaInstance(
        300044385,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // This fixed brand text fills the first text slot of the header built in lambda_9.
        ProductBrandEditorialText("Sample Brand", null, composer, 6, 2)
    } as (Composer, Int) -> Unit

    internal val lambda_8: (Composer, Int) -> Unit = composableLambdaInstance(
        -1782506974,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // A long title is used here, most likely to show how the header handles text that does not
        // fit.
        ProductEditorialText("Very Long Product Title", null, composer, 6, 2)
    } as (Composer, Int) -> Unit

    /**
     * Builds the header slot of the tile from the brand and title lambdas above.
     */
    internal val lambda_9: (Composer, Int) -> Unit = composableLambdaInstance(
        -874182927,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -874182927, i, -1,
                "com.dranotix.android.library.compose.components.product.ComposableSingletons\$ProductTileKt.lambda-9.<anonymous> (ProductTile.kt:77)"
            )
        }
        // The header reads lambda_7 and lambda_8 when this body runs, so it reuses those shared
        // instances rather than building new ones. Null with the final 1 leaves its first
        // parameter at its default.
        ProductHeader(
            null,
            lambda_7,
            lambda_8,
            composer,
            432,
            1
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * This is the current price entry, passed to ProductPrice as its first content slot in
     * lambda_12.
     */
    internal val lambda_10: (Composer, Int) -> Unit = composableLambdaInstance(
        -489393816,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -489393816, i, -1,
                "com.dranotix.android.library.compose.components.product.ComposableSingletons\$ProductTileKt.lambda-10.<anonymous> (ProductTile.kt:92)"
            )
        }
        // The price is a fixed preformatted string, so no currency formatting runs here.
        ProductNewPriceText("AED 13.37", composer, 6)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * This is the previous price entry, passed to ProductPrice as its second content slot in
     * lambda_12.
     */
    internal val lambda_11: (Composer, Int) -> Unit = composableLambdaInstance(
        -1526404217,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1526404217, i, -1,
                "com.dranotix.android.library.compose.components.product.ComposableSingletons\$ProductTileKt.lambda-11.<anonymous> (ProductTile.kt:93)"
            )
        }
        // Like the new price, this is a fixed string; the two values differ so both texts are
        // visible together.
        ProductOldPriceText("AED 23.39", composer, 6)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (Composer, Int) -> Unit

    internal val lambda_12: (Composer, Int) -> Unit = composableLambdaInstance(
        -1736487088,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1736487088, i, -1,
                "com.dranotix.android.library.compose.components.product.ComposableSingletons\$ProductTileKt.lambda-12.<anonymous> (ProductTile.kt:91)"
            )
        }
        // Combines the new and old price lambdas; the first parameter is left to its default
        // through the null and the final 1.
        ProductPrice(
            null,
            lambda_10,
            lambda_11,
            composer,
            432,
            1
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * This is the fourth content slot handed to ProductTile; it only skips or emits a trace pair,
     * so that slot draws nothing.
     */
    internal val lambda_13: (Composer, Int) -> Unit = composableLambdaInstance(
        1696176047,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1696176047, i, -1,
                "com.dranotix.android.library.compose.components.product.ComposableSingletons\$ProductTileKt.lambda-13.<anonymous> (ProductTile.kt:97)"
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * This is the root of the tree: composing it pulls in every other lambda in this object except
     * lambda_1 through lambda_5.
     */
    internal val lambda_14: (Composer, Int) -> Unit = composableLambdaInstance(
        -1331714143,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1331714143, i, -1,
                "com.dranotix.android.library.compose.components.product.ComposableSingletons\$ProductTileKt.lambda-14.<anonymous> (ProductTile.kt:72)"
            )
        }
        // The three trailing nulls leave ProductTile's first, sixth and seventh parameters at
        // their defaults, as marked by the final flag argument. The four lambdas fill the overlay,
        // header, price and last content slots in that order.
        ProductTile(
            null,
            lambda_6,
            lambda_9,
            lambda_12,
            lambda_13,
            null,
            null,
            composer,
            28080,
            97
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (Composer, Int) -> Unit
}

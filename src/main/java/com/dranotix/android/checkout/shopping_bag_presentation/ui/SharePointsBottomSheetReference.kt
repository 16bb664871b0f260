/*
 * Wraps the fragment's onShowBottomSheetMafSharePoints as a one-argument function that forwards
 * the bottom sheet arguments to the fragment bound at construction.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common_presentation.bottomsheets.share_points.MafSharePointsBottomSheetArgs
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arguments are arity 1, the bound fragment, its class, the method name, the JVM descriptor of
 * that method and flags 0.
 */
internal class SharePointsBottomSheetReference(fragment: ShoppingBagFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        ShoppingBagFragment::class.java,
        "onShowBottomSheetMafSharePoints",
        "onShowBottomSheetMafSharePoints(Lcom/dranotix/android/common_presentation/bottomsheets/share_points/MafSharePointsBottomSheetArgs;)V",
        0
    ),
    Function1<MafSharePointsBottomSheetArgs, Any?> {

    override fun invoke(bottomSheetArgs: MafSharePointsBottomSheetArgs) {
        (this.receiver as ShoppingBagFragment).onShowBottomSheetMafSharePoints(bottomSheetArgs)
    }
}

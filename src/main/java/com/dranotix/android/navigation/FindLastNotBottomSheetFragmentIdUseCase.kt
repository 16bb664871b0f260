package com.dranotix.android.navigation

/**
 * Finds the id of the last back stack destination that is not a bottom sheet,
 * or null if there is none.
 */
interface FindLastNotBottomSheetFragmentIdUseCase {

    /**
     * The operator modifier lets callers invoke the use case directly as useCase().
     */
    operator fun invoke(): Int?
}

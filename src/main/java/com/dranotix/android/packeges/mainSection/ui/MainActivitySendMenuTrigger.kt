/*
 * Suspending helper, private to this file, that sends MenuTrigger to viewModel.intents.
 */
package com.dranotix.android.packeges.mainSection.ui

private suspend fun MainActivity.sendMenuTrigger() {
    viewModel.intents.send(MainActivityIntent.MenuTrigger)
}

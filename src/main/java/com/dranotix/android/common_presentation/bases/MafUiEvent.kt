package com.dranotix.android.common_presentation.bases

/**
 * Marker for UI events
 */
interface MafUiEvent

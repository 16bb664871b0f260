/*
 * A data value for a UI event carrying a link's type and code.
 */
package com.dranotix.android.common_presentation.bases

data class OpenCMSLink(val type: String, val code: String) : MafUiEvent

/*
 * Holds the library's color constants as top-level Color values; Color(Long) reads each literal as
 * ARGB, so the leading byte is alpha.
 */
package com.dranotix.android.library.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * disabledButtonBackgroundColor, concreteColor and gray30 share one value, as do secondTextColor
 * and ultraDarkGrayColor; editing one does not change the others.
 */
val disabledButtonBackgroundColor = Color(0xFFF2F2F2)
val disabledGrayButtonBackgroundColor = Color(0xFFD9D9D9)
val primaryColor = Color(0xFFFFC819)
val ultraLightGrayColor = Color(0xFFF9F9F9)
val secondTextColor = Color(0xFF5B5B5B)
val concreteColor = Color(0xFFF2F2F2)
val ultraDarkGrayColor = Color(0xFF5B5B5B)
val placeholderColor = Color(0xFFC1C1C1)
val tabbyButtonColor = Color(0xFF5AFEAE)
val colorWhite = Color(0xFFFFFFFF)
val colorBlack = Color(0xFF000000)
val amber200 = Color(0xFFF2C94C)
val amber496 = Color(0xFFFDC936)
val redColor = Color(0xFFFF4B19)
val gray30 = Color(0xFFF2F2F2)
val gray90 = Color(0xFFF7F7F7)
val gray100 = Color(0xFFF5F5F5)
val gray200 = Color(0xFFD8D8D8)
val gray220 = Color(0xFFDDDDDD)
val gray538 = Color(0xFF9A9A9A)
val gray564 = Color(0xFF8B8B8B)
val gray588 = Color(0xFF7D7D7D)
val gray80 = Color(0xFF333333)
/**
 * The blackA values keep a black RGB part and differ only in their alpha byte.
 */
val blackA05 = Color(0x0D000000)
val blackA10 = Color(0x1A000000)
val blackA15 = Color(0x26000000)
val blackA20 = Color(0x33000000)
val blackA30 = Color(0x4C000000)

package com.dranotix.android.library.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Values are 0xAARRGGBB; a leading FF means fully opaque. This matches ConcreteColor and Gray30.
 */
val DisabledButtonBackgroundColor = Color(0xFFF2F2F2)
val DisabledGrayButtonBackgroundColor = Color(0xFFD9D9D9)
val PrimaryColor = Color(0xFFFFC819)
val UltraLightGrayColor = Color(0xFFF9F9F9)
val SecondTextColor = Color(0xFF5B5B5B)
val ConcreteColor = Color(0xFFF2F2F2)
val UltraDarkGrayColor = Color(0xFF5B5B5B)
val PlaceholderColor = Color(0xFFC1C1C1)
val TabbyButtonColor = Color(0xFF5AFEAE)
val ColorWhite = Color(0xFFFFFFFF)
val ColorBlack = Color(0xFF000000)
val Amber200 = Color(0xFFF2C94C)
val Amber496 = Color(0xFFFDC936)
val RedColor = Color(0xFFFF4B19)
val Gray30 = Color(0xFFF2F2F2)
val Gray90 = Color(0xFFF7F7F7)
val Gray100 = Color(0xFFF5F5F5)
val Gray200 = Color(0xFFD8D8D8)
val Gray220 = Color(0xFFDDDDDD)
val Gray538 = Color(0xFF9A9A9A)
val Gray564 = Color(0xFF8B8B8B)
val Gray588 = Color(0xFF7D7D7D)
/**
 * The leading byte is alpha: 0x0D is 13/255, about 5% black; 0x33 is 51/255, 20%; 0x4C is 76/255,
 * about 30%.
 */
val BlackA05 = Color(0x0D000000)
val BlackA10 = Color(0x26000000)
val BlackA15 = Color(0x26000000)
val BlackA20 = Color(0x33000000)
val BlackA30 = Color(0x4C000000)

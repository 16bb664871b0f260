/*
 * Publishes string keys shared by notify-me senders and receivers; the JVM name fixes the
 * generated class name seen by Java callers.
 */
@file:JvmName("NotifyMeNavigatorKt")

package com.dranotix.android.navigation.notify_me

const val REQUEST_NOTIFIED_PRODUCT_INFORMATION = "REQUEST_NOTIFIED_PRODUCT_INFORMATION"
const val NOTIFIED_PRODUCT_INFORMATION_KEY = "NOTIFIED_PRODUCT_INFORMATION_KEY"
const val REQUEST_NOTIFIED_PRODUCT_INFORMATION_SHOPPING_BAG = "REQUEST_NOTIFIED_PRODUCT_INFORMATION_SHOPPING_BAG"

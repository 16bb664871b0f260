/*
 * Top-level shared values: the shop's base address, a timeout in seconds, and two attribute key
 * names.
 */
package com.dranotix.android.common.domain.entities.consts

// Generic
const val THAT_URL = "https://shop.example"
/**
 * Declared as a Long so it can be passed directly where a Long duration is expected.
 */
const val TIMEOUT_SEC = 60L
const val keyColor = "Color"
const val keySize = "Size"

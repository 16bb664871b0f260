/*
 * Names the warning passed to @Suppress, so each suppression uses one constant.
 */
package com.dranotix.android.common_presentation.di.core

const val UNCHECKED_CAST = "UNCHECKED_CAST"

/*
 * Defines a package-level string constant, exposed to Java through a class named
 * SearchViewModelKt.
 */
@file:JvmName("SearchViewModelKt")

package com.dranotix.android.packeges.algolia_search.ui

const val FACET_VALUE_DELIMITER = "||"

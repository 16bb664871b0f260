/*
 * Combines user-chosen and deep-link values from PageContentState into single filter inputs.
 * JvmName gives the Java facade class the name AlgoliaProductListScreenStateKt.
 */
@file:JvmName("AlgoliaProductListScreenStateKt")

package com.dranotix.android.feature.product.algolia_list.presentation.view_model

/**
 * The set union drops duplicates and keeps first-seen order, and blanks are removed afterwards.
 * For example, ["a", ""] merged with ["a", "b"] gives ["a", "b"].
 */
fun PageContentState.mergedCategoryCodes(): List<String> =
    (categoryCodes.toMutableSet() + deepLinkCategoryCodes)
        .toList()
        .filter { it.isNotBlank() }

fun PageContentState.mergedBrandCodes(): List<String> =
    (brandCodes.toMutableSet() + brandCode)
        .toList()
        .filter { it.isNotBlank() }

fun PageContentState.mergedBrandNames(): List<String> =
    (brandNames.toMutableSet() + deepLinkBrandNames)
        .toList()
        .filter { it.isNotBlank() }

/**
 * ifBlank turns a blank deep-link gender into null, so the elvis falls back to gender.
 */
fun PageContentState.mergedGender(): String = deepLinkGender.ifBlank { null } ?: gender

/*
 * Recursive searches over category trees that stop at the first node the predicate accepts.
 */
package com.dranotix.android.feature.categories.page.domain.entity

/**
 * Depth-first and pre-order: the node itself is tested before any of its descendants.
 */
fun Category.walkAny(action: (Category) -> Boolean): Boolean = action(this) || subcategories.any { it.walkAny(action) }

fun List<Category>.walkAny(action: (Category) -> Boolean): Boolean = any { it.walkAny(action) }

/**
 * Checks all siblings at one level before descending, so a shallow match beats a deeper one under
 * an earlier sibling.
 */
fun List<Category>.walkFind(action: (Category) -> Boolean): Category? = firstOrNull { action(it) }
    ?: firstNotNullOfOrNull { it.subcategories.walkFind(action) }

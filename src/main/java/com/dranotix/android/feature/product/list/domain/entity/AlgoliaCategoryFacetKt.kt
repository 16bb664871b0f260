/*
 * Extension helpers that walk a category facet tree downward through subcategories and upward
 * through parent links. The downward helpers flatten, visit or search, either depth-first or
 * breadth-first. The upward helpers only reach parents that were assigned beforehand.
 */
@file:JvmName("AlgoliaCategoryFacetKt")

package com.dranotix.android.feature.product.list.domain.entity

import java.util.LinkedList
import java.util.Queue

/**
 * Keeps the text after the last '>', trimmed, so "A > B > C" gives "C"; a code without '>' is
 * returned whole and trimmed.
 */
val AlgoliaCategoryFacet.exactCode: String
    get() = this.code.split(">").lastOrNull()?.trim() ?: ""

/**
 * Pre-order, without the receiver: children B(C) and D give [B, C, D].
 */
fun AlgoliaCategoryFacet.flattenSubcategories(): Collection<AlgoliaCategoryFacet> {
    val result = mutableListOf<AlgoliaCategoryFacet>()
    this.subcategories.forEach {
        result.add(it)
        result.addAll(it.flattenSubcategories())
    }
    return result
}

/**
 * Nearest parent first; facets equal by code are stored once.
 */
fun AlgoliaCategoryFacet.flattenParents(): Set<AlgoliaCategoryFacet> {
    val list = mutableSetOf<AlgoliaCategoryFacet>()
    forEachParentRecursively { list.add(it) }
    return list
}

/**
 * Acts on the whole collection before descending, so roots A(A1(A1a)) and B(B1) are visited as A,
 * B, A1, A1a, B1.
 */
fun Collection<AlgoliaCategoryFacet>.forEachSubcategoryRecursively(action: (AlgoliaCategoryFacet) -> Unit) {
    forEach(action)
    forEach { it.subcategories.forEachSubcategoryRecursively(action) }
}

fun AlgoliaCategoryFacet.forEachParentRecursively(action: (AlgoliaCategoryFacet) -> Unit) {
    this.parent?.let {
        action(it)
        it.forEachParentRecursively(action)
    }
}

fun Collection<AlgoliaCategoryFacet>.findSubcategoryDfs(predicate: (AlgoliaCategoryFacet) -> Boolean): AlgoliaCategoryFacet? {
    return findSubcategoryDfsIteration(this, predicate)
}

// Depth-first: each facet is checked before descending into its own subcategories
private fun findSubcategoryDfsIteration(
    subcategories: Collection<AlgoliaCategoryFacet>,
    predicate: (AlgoliaCategoryFacet) -> Boolean
): AlgoliaCategoryFacet? {
    for (subcategory in subcategories) {
        if (predicate(subcategory)) return subcategory
        val nested = findSubcategoryDfsIteration(subcategory.subcategories, predicate)
        if (nested != null) return nested
    }
    return null
}

/**
 * Tests every facet at one depth before any deeper one, so the shallowest match wins.
 */
fun Collection<AlgoliaCategoryFacet>.findSubcategoryBfs(predicate: (AlgoliaCategoryFacet) -> Boolean): AlgoliaCategoryFacet? {
    val queue: Queue<AlgoliaCategoryFacet> = LinkedList(this)
    while (queue.isNotEmpty()) {
        val subcategory = queue.poll()!!
        if (predicate(subcategory)) {
            return subcategory
        }
        queue.addAll(subcategory.subcategories)
    }
    return null
}

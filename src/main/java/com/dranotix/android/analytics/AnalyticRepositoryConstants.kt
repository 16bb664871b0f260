/*
 * JvmName makes Java callers see these shared parameter keys on the class AnalyticRepositoryKt.
 */
@file:JvmName("AnalyticRepositoryKt")

package com.dranotix.android.analytics

const val AnalyticEventItemName = "p_itemname"
const val AnalyticEventScreenName = "p_screenname"

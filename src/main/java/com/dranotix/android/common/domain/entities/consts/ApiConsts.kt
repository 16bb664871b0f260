/*
 * One top-level key string whose value is the same text as its constant name.
 */
package com.dranotix.android.common.domain.entities.consts

const val HYBRIS_SERVICE_NAME = "HYBRIS_SERVICE_NAME"

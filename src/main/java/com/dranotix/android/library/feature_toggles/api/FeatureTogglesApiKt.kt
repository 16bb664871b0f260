/*
 * Defines a public string key whose value matches its own name, reachable from Java through the
 * fixed class name.
 */
@file:JvmName("FeatureTogglesApiKt")

package com.dranotix.android.library.feature_toggles.api

public const val FEATURE_TOGGLE_RESTART_APP_KEY: String = "FEATURE_TOGGLE_RESTART_APP_KEY"

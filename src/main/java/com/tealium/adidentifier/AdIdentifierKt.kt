/*
 * Adds Tealium extensions for the AdIdentifier module: a nullable lookup on an instance, and its
 * factory under Modules.
 */
@file:JvmName("AdIdentifierKt")

package com.tealium.adidentifier

import com.tealium.core.ModuleFactory
import com.tealium.core.Modules
import com.tealium.core.Tealium

val Tealium.adIdentifier: AdIdentifier?
    get() = modules.getModule(AdIdentifier::class.java)

val Modules.AdIdentifier: ModuleFactory
    get() = com.tealium.adidentifier.AdIdentifier

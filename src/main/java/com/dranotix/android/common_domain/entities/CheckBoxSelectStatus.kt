/*
 * Mutable pair of flags: a checkbox's selected state and whether it changed.
 */
package com.dranotix.android.common_domain.entities

class CheckBoxSelectStatus(
    var selected: Boolean,
    var valueChanged: Boolean,
)

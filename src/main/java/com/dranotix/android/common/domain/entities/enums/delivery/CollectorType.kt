/*
 * Pairs each collector choice with the English text held in text.
 */
package com.dranotix.android.common.domain.entities.enums.delivery

enum class CollectorType(val text: String) {
    I_WILL_COLLECT("I will collect"),
    SOMEONE_ELSE("Someone else")
}

// Stand-in for Algolia InstantSearch 3 (com.algolia.instantsearch), which no registry here serves:
// a value that tells its subscribers each time it is set.
package com.algolia.instantsearch.core.subscription

import java.util.concurrent.CopyOnWriteArrayList

class SubscriptionValue<T>(initialValue: T) {

    private val subscriptions = CopyOnWriteArrayList<(T) -> Unit>()

    @Volatile
    var value: T = initialValue
        set(value) {
            field = value
            subscriptions.forEach { it(value) }
        }

    fun subscribe(subscription: (T) -> Unit) {
        subscriptions += subscription
    }

    fun unsubscribe(subscription: (T) -> Unit) {
        subscriptions -= subscription
    }
}

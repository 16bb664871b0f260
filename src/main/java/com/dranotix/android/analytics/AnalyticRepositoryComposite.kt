/*
 * Fans each event out to every wrapped repository in constructor order and leaves filtering by
 * system to each repository.
 */
package com.dranotix.android.analytics

class AnalyticRepositoryComposite(private vararg val repositories: AnalyticRepository) : AnalyticRepository {
    override fun pushAnalyticEvent(event: AnalyticEvent) {
        repositories.forEach { it.pushAnalyticEvent(event) }
    }
}

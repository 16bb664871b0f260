// Stand-in for the Qualtrics Digital SDK (com.qualtrics.digital), which no registry here serves.
// Written from the project's callers: it keeps the project and the properties it is given, and, with
// no survey service here, no intercept ever passes and nothing is shown.
package com.qualtrics.digital

import android.app.Activity
import android.content.Context

class Qualtrics private constructor() {

    val properties = Properties()

    var brandId: String? = null
        private set
    var projectId: String? = null
        private set

    fun initializeProject(brandId: String, projectId: String, context: Context) {
        this.brandId = brandId
        this.projectId = projectId
    }

    /** Answers at once: an error before initializeProject, else a result that did not pass. */
    fun evaluateIntercept(interceptId: String, callback: IQualtricsCallback) {
        callback.run(
            if (projectId == null) {
                TargetingResult(interceptId, TargetingResultStatus.ERROR, IllegalStateException("Qualtrics project is not initialized"))
            } else {
                TargetingResult(interceptId, TargetingResultStatus.NOT_PASSED, null)
            }
        )
    }

    /** Shows nothing: no intercept passes here. */
    fun displayIntercept(activity: Activity, interceptId: String?): Boolean = false

    /** Shows nothing: no survey is served here. */
    fun displayTarget(activity: Activity, targetUrl: String?): Boolean = false

    class Properties {
        private val strings = mutableMapOf<String, String?>()

        fun setString(key: String, value: String?) {
            strings[key] = value
        }

        fun getString(key: String): String? = strings[key]
    }

    companion object {
        private val instance = Qualtrics()

        @JvmStatic
        fun instance(): Qualtrics = instance
    }
}

enum class TargetingResultStatus { PASSED, NOT_PASSED, ERROR }

class TargetingResult(
    val interceptID: String,
    val targetingResultStatus: TargetingResultStatus?,
    val error: Exception?,
    val surveyUrl: String? = null,
) {
    fun passed(): Boolean = targetingResultStatus == TargetingResultStatus.PASSED
}

fun interface IQualtricsCallback {
    fun run(result: TargetingResult)
}

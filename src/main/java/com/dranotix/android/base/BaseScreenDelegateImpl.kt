/*
 * Forwards show and hide progress requests to the single ProgressManager instance; only showing
 * needs a Context.
 */
package com.dranotix.android.base

import android.content.Context
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate
import com.dranotix.android.legacy.presentation.progress.ProgressManager
import javax.inject.Inject

class BaseScreenDelegateImpl @Inject constructor() : BaseScreenDelegate {
    override fun showProgress(context: Context) {
        ProgressManager.INSTANCE.showProgress(context)
    }

    override fun hideProgress() = ProgressManager.INSTANCE.hideProgress()
}

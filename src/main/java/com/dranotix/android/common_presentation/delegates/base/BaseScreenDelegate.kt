package com.dranotix.android.common_presentation.delegates.base

import android.content.Context

// *****************    B A S E   S C R E E N   DELEGATE -  INTERFACE    *********************

interface BaseScreenDelegate {

    //UI
    fun showProgress(context: Context)
    /**
     * Counterpart of showProgress. It takes no Context, so it acts on what showProgress set up.
     */
    fun hideProgress()
}

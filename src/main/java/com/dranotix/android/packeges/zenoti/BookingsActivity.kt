/*
 * Activity for a bookings screen with upcoming and previous tabs. Its intent factory adds no
 * extras, and onCreate builds the list of tab labels after the base setup has run.
 */
package com.dranotix.android.packeges.zenoti

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout

import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.databinding.ZenotiActivityBookingsBinding

import java.util.ArrayList

class BookingsActivity : BaseActivity() {
    private var binding: ZenotiActivityBookingsBinding? = null

    override fun screenName(): String {
        return "Booking activity"
    }

    companion object {
        /**
         * Tab index constants; their order matches the labels that setTabView adds.
         */
        const val UPCOMING = 0
        const val PREVIOUS = 1
        fun getIntent(context: Context): Intent {
            return Intent(context, BookingsActivity::class.java)
        }
    }

    override fun layoutResource(): RelativeLayout {
        binding = ZenotiActivityBookingsBinding.inflate(layoutInflater)
        // The non-null assertion holds because binding is assigned on the line above.
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTabView()
    }

    private fun setTabView() {
        val tabs: MutableList<String> = ArrayList<String>()
        tabs.add("UPCOMING")
        tabs.add("PREVIOUS")
    }
}

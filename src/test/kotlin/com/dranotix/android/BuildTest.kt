package com.dranotix.android

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.dranotix.android.databinding.CellSuggestionBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The packaged resources reach Robolectric: a checked-in binding inflates its layout and finds its views by R.id. */
@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test
    fun bindingInflatesItsLayoutFromThePackagedResources() {
        val context = RuntimeEnvironment.getApplication()
        val binding = CellSuggestionBinding.inflate(LayoutInflater.from(context))
        assertEquals(R.id.tv_term, binding.tvTerm.id)
        assertEquals(context.getString(R.string.app_name), context.applicationInfo.loadLabel(context.packageManager))
    }
}

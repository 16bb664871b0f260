/*
 * Exercises the two use cases that prepare CMS content: sorting components by a slot order string
 * and grouping grid components.
 */
package com.dranotix.android.common_domain.usecases

import com.google.gson.Gson
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.media.Media
import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import org.junit.Assert.assertEquals
import org.junit.Test

/** CMS slots are shown in the page's order, empty slots are hidden, recommendation grids form one row. */
class CmsSlotsTest {
    /**
     * Without a template the JSON holds a literal `null`, so the parsed `template` is null.
     */
    private fun component(uid: String, template: String? = null): ComponentWsDTO =
        Gson().fromJson("""{"uid":"$uid","template":${template?.let { "\"$it\"" }}}""", ComponentWsDTO::class.java)

    @Test
    fun slotsFollowThePageOrderAndEmptyOnesAreHidden() {
        val banner = ComponentAdaptedData(uid = "banner", media = Media().apply { url = "/media/banner.jpg" })
        val link = ComponentAdaptedData(uid = "link", url = "/c/women")
        val empty = ComponentAdaptedData(uid = "empty")
        val named = ComponentAdaptedData(uid = "named", linkName = "women-dresses")
        val all = listOf(banner, link, empty, named)
        val sorted = GetSortedComponentsUseCase()
        // A comma-separated order puts link before banner. "empty" has no media or url and is
        // dropped, and "unknown" matches nothing. "named", which has only a link name, is left out
        // while `checkLinkName` is off.
        assertEquals(listOf(link, banner), sorted("link,empty,banner,unknown,named", all))
        // A space-separated order works too. With `checkLinkName` on, "named" is matched by its
        // link name and kept.
        assertEquals(listOf(named, banner), sorted("named banner", all, checkLinkName = true))
    }

    @Test
    fun recommendationGridsAreGroupedAtTheFirstGridSlot() {
        val a = component("a"); val g1 = component("g1", "grid-algonomy")
        val b = component("b"); val g2 = component("g2", "grid-algonomy")
        val group = GroupAlgonomyComponentUseCase()
        // The two grid components form one group at g1's slot, and b, which stood between them,
        // follows. Without grids, each component stays its own group.
        assertEquals(listOf(listOf(a), listOf(g1, g2), listOf(b)), group(listOf(a, g1, b, g2)))
        assertEquals(listOf(listOf(a), listOf(b)), group(listOf(a, b)))
    }
}

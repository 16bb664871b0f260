/*
 * Checks the donation mappers and the order total helper on data parsed with Gson, with no backend
 * or Android runtime. The product mapper turns a variant matrix into a charity's amounts, and the
 * two update mappers turn add and remove requests into quantities. `getDonationSum` adds up order
 * entries.
 */
package com.dranotix.android.common.donation

import com.google.gson.Gson
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.donation.data.mapper.AddCharityToNetworkUpdateCharityMapper
import com.dranotix.android.common.donation.data.mapper.ProductToCharitiesProductMapper
import com.dranotix.android.common.donation.data.mapper.RemoveCharityToNetworkUpdateCharityMapper
import com.dranotix.android.common.donation.data.mapper.VariantOptionToCharitiesVariantMapper
import com.dranotix.android.common.donation.domain.entity.CharitiesPrice
import com.dranotix.android.common.donation.domain.entity.CharitiesProduct
import com.dranotix.android.common.donation.domain.entity.CharitiesVariant
import com.dranotix.android.common.donation.domain.entity.CreateCharityInCart
import com.dranotix.android.common.donation.domain.entity.RemoveCharityFromCart
import com.dranotix.android.common_order_domain.utils.getDonationSum
import org.junit.Assert.assertEquals
import org.junit.Test

/** A charity's amounts come from its variant matrix, donations are sent as quantity updates and summed in the totals. */
class DonationTest {
    private val gson = Gson()

    @Test
    fun charityAmountsAreEveryVariantOfTheMatrix() {
        // The matrix mixes a null element, a row with one element and a row whose elements list is
        // null. Only the two real variant options should survive.
        val product = gson.fromJson("""{"code":"charity-1","name":"Food bank","variantMatrix":[
            {"elements":[{"variantOption":{"code":"c1-10","priceData":{"currencyIso":"AED","value":10.0}}},null]},
            {"elements":[{"variantOption":{"code":"c1-50","priceData":{"currencyIso":"AED","value":50.0}}}]},
            {"elements":null}]}""", Product::class.java)
        val mapper = ProductToCharitiesProductMapper(VariantOptionToCharitiesVariantMapper())
        assertEquals(CharitiesProduct("charity-1", "Food bank", listOf(
            CharitiesVariant("c1-10", CharitiesPrice("AED", 10.0)),
            CharitiesVariant("c1-50", CharitiesPrice("AED", 50.0)))), mapper.map(product))
        // A null product maps to empty code and name with no variants rather than throwing.
        assertEquals(CharitiesProduct("", "", emptyList()), mapper.map(null))
    }

    @Test
    fun addingSendsTheQuantityAndRemovingSendsZero() {
        // The requested quantity of 2 is sent unchanged as a Long.
        assertEquals(2L, AddCharityToNetworkUpdateCharityMapper().map(CreateCharityInCart("c1-10", 2)).quantity)
        val removed = RemoveCharityToNetworkUpdateCharityMapper().map(RemoveCharityFromCart("c1-10"))
        // Removing keeps the variant code and sends quantity 0.
        assertEquals("c1-10" to 0L, removed.product.code to removed.quantity)
    }

    @Test
    fun donationTotalSumsTheCharityLinesAndSkipsUnpricedOnes() {
        val entries = gson.fromJson("""[{"totalPrice":{"value":10.0}},{"totalPrice":{"value":50.5}},{"totalPrice":null}]""",
            Array<OrderEntry>::class.java).toList()
        // 10.0 + 50.5 = 60.5. The entry with a null `totalPrice` adds nothing, and the delta of
        // 0.0 demands an exact sum.
        assertEquals(60.5, entries.getDonationSum(), 0.0)
    }
}

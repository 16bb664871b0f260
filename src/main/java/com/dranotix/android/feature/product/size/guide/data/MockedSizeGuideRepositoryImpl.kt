/*
 * Serves a fixed size guide without any network call by parsing a JSON string with Gson into a
 * SizeGuide. The string starts as a built-in table and can be replaced through setResponse. Every
 * later getSizeGuide call parses whatever the string holds at that moment, so the order of calls
 * decides which data comes back.
 */
package com.dranotix.android.feature.product.size.guide.data

import com.google.gson.Gson
import com.dranotix.android.feature.product.size.guide.domain.entities.SizeGuide
import com.dranotix.android.feature.product.size.guide.domain.repositories.SizeGuideRepository
import javax.inject.Inject

/**
 * Has an injectable constructor with no arguments, so Dagger can build it without any other
 * dependencies.
 */
class MockedSizeGuideRepositoryImpl @Inject constructor() : SizeGuideRepository {

    /**
     * Default payload: six rows from XS to XXL, each with eleven columns that line up by index
     * with the eleven titles, so the second column of the M row, 48, sits under EU. It has no
     * category key, so the parsed category is null.
     */
    private var json = """
        {
            "rows": [
                {
                    "columns": [
                        "XS",
                        "44",
                        "38",
                        "44",
                        "44",
                        "34",
                        "14.5",
                        "28",
                        "1",
                        "84",
                        ""
                    ]
                },
                {
                    "columns": [
                        "S",
                        "46",
                        "40",
                        "46",
                        "46",
                        "36",
                        "15",
                        "30",
                        "2",
                        "87",
                        "30"
                    ]
                },
                {
                    "columns": [
                        "M",
                        "48",
                        "42",
                        "48",
                        "48",
                        "38",
                        "15.5",
                        "32",
                        "3",
                        "90",
                        "32"
                    ]
                },
                {
                    "columns": [
                        "L",
                        "50",
                        "44",
                        "50",
                        "50",
                        "40",
                        "16",
                        "34",
                        "4",
                        "93",
                        "34"
                    ]
                },
                {
                    "columns": [
                        "XL",
                        "52",
                        "46",
                        "52",
                        "52",
                        "42",
                        "16.5",
                        "36",
                        "5",
                        "96",
                        "36"
                    ]
                },
                {
                    "columns": [
                        "XXL",
                        "54",
                        "48",
                        "54",
                        "54",
                        "44",
                        "17",
                        "38",
                        "6",
                        "99",
                        "38"
                    ]
                }
            ],
            "titles": [
                "INT",
                "EU",
                "FR Bottoms",
                "FR",
                "IT",
                "UK/US Chest",
                "UK/US Collar",
                "UK/US Waist",
                "JPN",
                "AUS",
                "Jeans/Pants"
            ]
        }
    """.trimIndent()

    /**
     * Replaces the payload for all later getSizeGuide calls; nothing is parsed or checked here, so
     * malformed JSON only fails on the next getSizeGuide call.
     */
    fun setResponse(response: String) {
        this.json = response
    }

    /**
     * Builds a new Gson and a new SizeGuide on every call, so no two callers share the result;
     * Gson throws JsonSyntaxException if json is not valid JSON.
     */
    override suspend fun getSizeGuide(productCode: String): SizeGuide {
        return Gson().fromJson(json, SizeGuide::class.java)
    }
}

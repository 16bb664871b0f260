// Stand-in for the Google Places SDK (com.google.android.libraries.places): one autocomplete
// suggestion; the parts of its texts that match the query can be styled.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle

class AutocompletePrediction(
    val placeId: String,
    private val primaryText: String,
    private val secondaryText: String,
    /** Metres from the request's origin; null when the request had none. */
    val distanceMeters: Int?,
    private val queryWords: List<String>,
) {
    fun getPrimaryText(matchStyle: CharacterStyle?): SpannableString = styled(primaryText, matchStyle)

    fun getSecondaryText(matchStyle: CharacterStyle?): SpannableString = styled(secondaryText, matchStyle)

    private fun styled(text: String, matchStyle: CharacterStyle?): SpannableString {
        val spannable = SpannableString(text)
        if (matchStyle == null) return spannable
        queryWords.forEach { word ->
            var start = text.indexOf(word, ignoreCase = true)
            while (start >= 0) {
                spannable.setSpan(CharacterStyle.wrap(matchStyle), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(word, start + word.length, ignoreCase = true)
            }
        }
        return spannable
    }
}

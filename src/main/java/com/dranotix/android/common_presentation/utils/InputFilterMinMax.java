/*
 * Android InputFilter that lets an edit through only if the resulting field text parses as an
 * integer inside two inclusive bounds. filter rebuilds the would-be text, and isInRange checks it,
 * accepting the bounds in either order.
 */
package com.dranotix.android.common_presentation.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private int min, max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Removes the replaced span dest[dstart, dend); the next line inserts source at
            // dstart. For example, dest "15" with dstart 1, dend 2 and source "8" gives "1" and
            // then "18".
            String text = dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length());
            int input = Integer.parseInt(text.substring(0, dstart) + source.toString() + text.substring(dstart, text.length()));
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) {
        }
        // Returning "" replaces the incoming source with nothing, so a rejected insertion is
        // dropped. A pure deletion already has an empty source, so it still goes through even when
        // the result is empty or out of range.
        return "";
    }

    private boolean isInRange(int firstBound, int secondBound, int value) {
        // With min 10 and max 1, the second branch applies and 5 passes. Equal bounds also take
        // the second branch and accept only that one value.
        return secondBound > firstBound ? value >= firstBound && value <= secondBound : value >= secondBound && value <= firstBound;
    }
}

/*
 * Holds a search key with its update time stored as text, and orders entries by that time. Writing
 * updatedDate through getCurrentDateString keeps it in the same pattern that getUpdatedDate
 * parses.
 */
package com.dranotix.android.packeges.search.domain.models;

import com.dranotix.android.legacy.presentation.extensions.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RecentSearchModel implements Comparable<RecentSearchModel> {

    /**
     * One pattern serves both formatting and parsing. Z gives a numeric offset such as +0300, so
     * stored strings carry their own zone.
     */
    private static String dateTimeFormat = "yyyy-MM-dd'T'HH:mm:ssZ";
    public String key;
    public String updatedDate;

    public RecentSearchModel(String key) {
        this.key = key;
    }

    public static String getCurrentDateString() {
        SimpleDateFormat sd = new SimpleDateFormat(dateTimeFormat);
        Calendar cal  = Calendar.getInstance();
        return sd.format(cal.getTime());
    }

    public Date getUpdatedDate() {
        try {
            SimpleDateFormat sd = new SimpleDateFormat(dateTimeFormat);
            return sd.parse(Utils.INSTANCE.get(updatedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int compareTo(RecentSearchModel o) {
        Date mine = getUpdatedDate();
        Date theirs = o.getUpdatedDate();
        if (mine == null || theirs == null) {
            // A missing or unparseable date sorts before any dated entry, and two undated entries
            // are equal. For example, mine null and theirs dated gives -1, and both null gives 0.
            return mine == null ? (theirs == null ? 0 : -1) : 1;
        }
        return mine.compareTo(theirs);
    }
}

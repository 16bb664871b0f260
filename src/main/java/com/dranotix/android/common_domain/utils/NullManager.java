/*
 * Replaces nulls with empty values: listOf turns null into an immutable empty list, and the string
 * helpers return an empty string for null or non-String input.
 */
package com.dranotix.android.common_domain.utils;

import java.util.Collections;
import java.util.List;

@Deprecated
public class NullManager {
    public static <T> List<T> listOf(List<T> items) {
        return items == null ? Collections.emptyList() : items;
    }

    public static String checkNullForObject(Object obj) {
        return obj != null && obj instanceof String ? (String) obj : "";
    }

    public static String checkNull(String item) {
        return item != null ? item : "";
    }
}

/*
 * Holds a public, mutable list of Suggestion entries and has no behaviour.
 */
package com.dranotix.android.common.domain.entities.feature.search;

import java.util.List;

public class SuggestionList {

    public List<Suggestion> suggestions;
}

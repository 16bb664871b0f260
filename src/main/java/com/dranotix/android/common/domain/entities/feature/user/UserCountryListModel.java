/*
 * Wraps a public, mutable list of RegisterCountry entries, stored in the field nationalities.
 */
package com.dranotix.android.common.domain.entities.feature.user;

import com.dranotix.android.common.domain.entities.feature.address.RegisterCountry;

import java.util.List;

public class UserCountryListModel {

    public List<RegisterCountry> nationalities;
}

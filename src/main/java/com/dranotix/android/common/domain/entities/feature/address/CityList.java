/*
 * Holds a list of Region values in the public cities field.
 */
package com.dranotix.android.common.domain.entities.feature.address;

import java.util.List;

public class CityList {
    public List<Region> cities;
}

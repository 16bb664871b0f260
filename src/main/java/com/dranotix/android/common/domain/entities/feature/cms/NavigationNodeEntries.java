/*
 * Holds one navigation entry's item fields; getItemId returns the id only when it is a String,
 * otherwise null.
 */
package com.dranotix.android.common.domain.entities.feature.cms;

import java.io.Serializable;

public class NavigationNodeEntries implements Serializable {

    public Object itemId;
    public Object itemSuperType;
    public Object itemType;

    public String getItemId() {
        if (itemId instanceof String) {
            return (String) itemId;
        }
        return null;
    }
}

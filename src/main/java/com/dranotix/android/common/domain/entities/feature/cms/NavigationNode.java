/*
 * Builds a comma-separated string from the item ids of the first entry of the first two child
 * nodes.
 */
package com.dranotix.android.common.domain.entities.feature.cms;

import java.io.Serializable;
import java.util.List;

public class NavigationNode implements Serializable {

    private Object uid;
    private Object uuid;
    private List<NavigationNode> children;
    private List<NavigationNodeEntries> entries;

    public String getItemIds(){
        StringBuilder builder = new StringBuilder();
        try{
            // Each lookup has its own try, so a missing child, a null list or empty entries skips
            // that id and logs it, and the other id is still tried.
            Object firstId = children.get(0).entries.get(0).getItemId();
            if (firstId instanceof String) {
                builder.append(firstId);
                builder.append(" ");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            Object secondId = children.get(1).entries.get(0).getItemId();
            if (secondId instanceof String) {
                builder.append(secondId);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // For example, ids "p1" and "p2" give "p1 p2", which becomes "p1,p2".
        return builder.toString().replaceAll(" ", ",");
    }
}

/*
 * Keeps the current cart's code, guid, entries and product count in static fields. Code and guid
 * are also persisted in shared preferences, so they survive a restart. save fills both layers from
 * a Cart, clear empties them, and getId picks an identifier by login state.
 */
package com.dranotix.android.legacy.data.helpers;

import com.dranotix.android.common.domain.entities.feature.cart.Cart;
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry;

import java.util.Date;
import java.util.List;

@Deprecated
public class CartHelper {

    public static List<OrderEntry> entries;
    public static int countOfProducts;
    private static String code;
    private static String guid;

    /**
     * Logged-in users are identified by cart code and guests by guid, so the result flips as soon
     * as UserHelper's in-memory user is set or cleared.
     */
    public static String getId() {
        if (UserHelper.isLoggedIn()) {
            return getCode();
        } else {
            return getGuid();
        }
    }

    /**
     * Re-reads preferences whenever the cached value is null or empty, so after clear the next
     * call goes back to storage.
     */
    public static String getGuid() {
        if (guid == null || guid.isEmpty())
            guid = SharedPreferencesManager.INSTANCE.getString(Keys.guidKey);
        return guid;

    }

    public static String getCode() {
        if (code == null || code.isEmpty())
            code = SharedPreferencesManager.INSTANCE.getString(Keys.codeKey);
        return code;

    }

    public static String getOldestItemDateInCart(){
        return SharedPreferencesManager.INSTANCE.getString(Keys.cart_creating_date);
    }

    public static void save(Cart cart) {
        SharedPreferencesManager.INSTANCE.put(Keys.codeKey, cart.getCode());
        SharedPreferencesManager.INSTANCE.put(Keys.guidKey, cart.getGuid());
        code = cart.getCode();
        guid = cart.getGuid();
        // Starts at the current time and keeps the earliest entry savedTime. Entries saved at
        // 09:00 and 10:00 before a 12:00 save yield 09:00. A cart with no entries stores the save
        // time. The value is stored as epoch milliseconds in string form.
        Date date = new Date();
        if (cart.getEntries() != null) {
            for (int i = 0; i < cart.getEntries().size(); i++) {
                if (cart.getEntries().get(i).savedTime.before(date)) {
                    date = cart.getEntries().get(i).savedTime;
                }
            }
        }
        SharedPreferencesManager.INSTANCE.put(Keys.cart_creating_date, String.valueOf(date.getTime()));
        entries = cart.getEntries();
        countOfProducts = cart.getTotalProductsCount();
    }

    public static void clear() {
        SharedPreferencesManager.INSTANCE.remove(Keys.codeKey);
        SharedPreferencesManager.INSTANCE.remove(Keys.guidKey);
        code = null;
        guid = null;
        entries = null;
        countOfProducts = 0;

    }

    private static class Keys {
        public static final String codeKey = "cart_id";
        public static final String guidKey = "cart_guid";
        public static final String cart_creating_date = "cart_creating_date";
    }
}

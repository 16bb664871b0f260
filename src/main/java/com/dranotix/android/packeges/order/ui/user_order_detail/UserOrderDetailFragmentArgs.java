/*
 * Holds the single optional "order" navigation argument for the user order detail screen and
 * converts it to and from a Bundle or a SavedStateHandle. The value lives in a raw HashMap under
 * the key "order". fromBundle and fromSavedStateHandle always store that key, null when absent,
 * while Builder stores it only after setOrder. The write methods use putParcelable when Order is
 * Parcelable or the value is null, otherwise putSerializable, and throw
 * UnsupportedOperationException when Order is neither.
 */
package com.dranotix.android.packeges.order.ui.user_order_detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dranotix.android.common.domain.entities.feature.order.Order;

import java.io.Serializable;
import java.util.HashMap;

public class UserOrderDetailFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Whether "order" is present as a key is part of the state,
     * separate from its value.
     */
    private final HashMap arguments = new HashMap();

    private UserOrderDetailFragmentArgs() {
    }

    /**
     * putAll copies the entries, so later Builder changes do not reach an args object already
     * built; the Order object itself is shared.
     */
    private UserOrderDetailFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static UserOrderDetailFragmentArgs fromBundle(Bundle bundle) {
        UserOrderDetailFragmentArgs __result = new UserOrderDetailFragmentArgs();
        // Sets the class loader so Order can be unmarshalled when it is read from the bundle.
        bundle.setClassLoader(UserOrderDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("order")) {
            // The check is on the class, not the value, so it gives the same result on every call.
            if (Parcelable.class.isAssignableFrom(Order.class) || Serializable.class.isAssignableFrom(Order.class)) {
                Order order = (Order) bundle.get("order");
                __result.arguments.put("order", order);
            } else {
                throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key still records an explicit null, so containsKey is true afterwards;
            // equals depends on this.
            __result.arguments.put("order", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static UserOrderDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        UserOrderDetailFragmentArgs __result = new UserOrderDetailFragmentArgs();
        // Unlike fromBundle, this path does no Parcelable or Serializable check before casting.
        if (savedStateHandle.contains("order")) {
            Order order = (Order) savedStateHandle.get("order");
            __result.arguments.put("order", order);
        } else {
            __result.arguments.put("order", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Order getOrder() {
        return (Order) arguments.get("order");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("order")) {
            Order order = (Order) arguments.get("order");
            // A null order always takes the Parcelable branch; Class.cast(null) returns null, so a
            // null entry is written.
            if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
                __result.putParcelable("order", (Parcelable) Parcelable.class.cast(order));
            } else if (Serializable.class.isAssignableFrom(Order.class)) {
                __result.putSerializable("order", (Serializable) Serializable.class.cast(order));
            } else {
                throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key still produces an explicit null "order" entry in the bundle.
            __result.putSerializable("order", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("order")) {
            Order order = (Order) arguments.get("order");
            if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
                __result.set("order", (Parcelable) Parcelable.class.cast(order));
            } else if (Serializable.class.isAssignableFrom(Order.class)) {
                __result.set("order", (Serializable) Serializable.class.cast(order));
            } else {
                throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("order", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserOrderDetailFragmentArgs that = (UserOrderDetailFragmentArgs) object;
        // Key presence counts: a Builder result without setOrder is not equal to fromBundle of an
        // empty bundle, even though both return null from getOrder.
        if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
            return false;
        }
        if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses only the order value, so objects that are equal hash alike; a null order gives 31 *
        // 1 + 0 = 31.
        result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserOrderDetailFragmentArgs{"
            + "order=" + getOrder()
            + "}";
    }

    /**
     * Builds args step by step; build passes this map to the private constructor, which copies it.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Starts from the original's entries, including whether the "order" key is present.
         */
        public Builder(UserOrderDetailFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public UserOrderDetailFragmentArgs build() {
            UserOrderDetailFragmentArgs result = new UserOrderDetailFragmentArgs(arguments);
            return result;
        }

        /**
         * Accepts null and still records the key, which matches what fromBundle stores for a
         * missing order.
         */
        public Builder setOrder(Order order) {
            arguments.put("order", order);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Order getOrder() {
            return (Order) arguments.get("order");
        }
    }
}

/*
 * Carries the single boolean navigation argument isToolbarShown in a map keyed by its name.
 * Arguments are read from a Bundle or a SavedStateHandle and written back to either one. A missing
 * key becomes false both when reading and when writing. Builder copies the map to make modified or
 * new instances. equals and hashCode compare only the key's presence and its value.
 */
package com.dranotix.android.packeges.wishlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WishListFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; isToolbarShown is its only key.
     */
    private final HashMap arguments = new HashMap();

    private WishListFragmentArgs() {
    }

    private WishListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static WishListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WishListFragmentArgs __result = new WishListFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(WishListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isToolbarShown")) {
            boolean isToolbarShown;
            isToolbarShown = bundle.getBoolean("isToolbarShown");
            __result.arguments.put("isToolbarShown", isToolbarShown);
        } else {
            // An absent key still stores false, so args from either factory method always contain
            // the key.
            __result.arguments.put("isToolbarShown", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static WishListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        WishListFragmentArgs __result = new WishListFragmentArgs();
        if (savedStateHandle.contains("isToolbarShown")) {
            boolean isToolbarShown;
            isToolbarShown = savedStateHandle.get("isToolbarShown");
            __result.arguments.put("isToolbarShown", isToolbarShown);
        } else {
            __result.arguments.put("isToolbarShown", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsToolbarShown() {
        // Unboxes the stored value. Both factory methods always put the key, but a Builder that
        // never called setIsToolbarShown leaves it absent.
        return (boolean) arguments.get("isToolbarShown");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isToolbarShown")) {
            boolean isToolbarShown = (boolean) arguments.get("isToolbarShown");
            __result.putBoolean("isToolbarShown", isToolbarShown);
        } else {
            // Writes false when the key is absent, so the Bundle always carries the argument.
            __result.putBoolean("isToolbarShown", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isToolbarShown")) {
            boolean isToolbarShown = (boolean) arguments.get("isToolbarShown");
            __result.set("isToolbarShown", isToolbarShown);
        } else {
            __result.set("isToolbarShown", false);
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
        WishListFragmentArgs that = (WishListFragmentArgs) object;
        // Key presence is compared before the values, so two instances match only if both hold the
        // key or neither does.
        if (arguments.containsKey("isToolbarShown") != that.arguments.containsKey("isToolbarShown")) {
            return false;
        }
        if (getIsToolbarShown() != that.getIsToolbarShown()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 32 when the value is true (31 * 1 + 1) and 31 when it is false.
        result = 31 * result + (getIsToolbarShown() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WishListFragmentArgs{"
                + "isToolbarShown=" + getIsToolbarShown()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(WishListFragmentArgs original) {
            // Copies the original's entries, so setters on this builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public WishListFragmentArgs build() {
            // The constructor copies the builder's map, so later setter calls do not change args
            // that were already built.
            WishListFragmentArgs result = new WishListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setIsToolbarShown(boolean isToolbarShown) {
            this.arguments.put("isToolbarShown", isToolbarShown);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsToolbarShown() {
            return (boolean) arguments.get("isToolbarShown");
        }
    }
}

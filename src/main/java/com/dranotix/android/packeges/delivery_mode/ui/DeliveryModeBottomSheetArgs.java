/*
 * Holds the single navigation argument of the delivery mode bottom sheet, the boolean
 * isDeliveryMode, in a raw HashMap keyed by its name. Values come in through fromBundle,
 * fromSavedStateHandle or the Builder and go out through toBundle and toSavedStateHandle. Each of
 * these four conversions writes true whenever the key is missing, so an absent argument means
 * delivery mode. Builder copies the map in both directions, so a built args object and its builder
 * never share storage.
 */
package com.dranotix.android.packeges.delivery_mode.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class DeliveryModeBottomSheetArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private DeliveryModeBottomSheetArgs() {
    }

    @SuppressWarnings("unchecked")
    private DeliveryModeBottomSheetArgs(HashMap argumentsMap) {
        // Copies the entries rather than keeping the builder's map, so later builder changes do
        // not reach this object.
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static DeliveryModeBottomSheetArgs fromBundle(Bundle bundle) {
        DeliveryModeBottomSheetArgs __result = new DeliveryModeBottomSheetArgs();
        // Sets the loader the Bundle uses to unparcel its contents before any key is read.
        bundle.setClassLoader(DeliveryModeBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("isDeliveryMode")) {
            boolean isDeliveryMode;
            isDeliveryMode = bundle.getBoolean("isDeliveryMode");
            __result.arguments.put("isDeliveryMode", isDeliveryMode);
        } else {
            __result.arguments.put("isDeliveryMode", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static DeliveryModeBottomSheetArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        DeliveryModeBottomSheetArgs __result = new DeliveryModeBottomSheetArgs();
        if (savedStateHandle.contains("isDeliveryMode")) {
            boolean isDeliveryMode;
            // Casts to Boolean and then unboxes, so a key stored with a null value throws
            // NullPointerException here.
            isDeliveryMode = (Boolean) savedStateHandle.get("isDeliveryMode");
            __result.arguments.put("isDeliveryMode", isDeliveryMode);
        } else {
            __result.arguments.put("isDeliveryMode", true);
        }
        return __result;
    }

    public boolean getIsDeliveryMode() {
        // Unboxes the stored value, so the key must be present. Both from methods always put it,
        // but args built from an empty Builder hold none, and this cast then throws
        // NullPointerException.
        return (boolean) arguments.get("isDeliveryMode");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The else branch keeps the default of true, so the Bundle always carries the key.
        if (arguments.containsKey("isDeliveryMode")) {
            boolean isDeliveryMode = (boolean) arguments.get("isDeliveryMode");
            __result.putBoolean("isDeliveryMode", isDeliveryMode);
        } else {
            __result.putBoolean("isDeliveryMode", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isDeliveryMode")) {
            boolean isDeliveryMode = (boolean) arguments.get("isDeliveryMode");
            __result.set("isDeliveryMode", isDeliveryMode);
        } else {
            __result.set("isDeliveryMode", true);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DeliveryModeBottomSheetArgs that = (DeliveryModeBottomSheetArgs) object;
        // Presence is compared first, so args where only one side holds the key are unequal before
        // any value is read.
        if (arguments.containsKey("isDeliveryMode") != that.arguments.containsKey("isDeliveryMode")) {
            return false;
        }
        if (getIsDeliveryMode() != that.getIsDeliveryMode()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Depends only on the flag: 31 * 1 + 1 = 32 for true, 31 for false, matching equals for
        // args that hold the key.
        result = 31 * result + (getIsDeliveryMode() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeliveryModeBottomSheetArgs{"
            + "isDeliveryMode=" + getIsDeliveryMode()
            + "}";
    }

    /**
     * Builder for {@link DeliveryModeBottomSheetArgs}.
     */
    public static final class Builder {
        /**
         * Separate map, seeded either empty or from an existing args object.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(DeliveryModeBottomSheetArgs original) {
            // Starts from a copy of the original, so setters here leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder() {
        }

        /**
         * Without a prior setIsDeliveryMode call on an empty builder, the result lacks the key and
         * its getter cannot unbox it.
         */
        public DeliveryModeBottomSheetArgs build() {
            DeliveryModeBottomSheetArgs result = new DeliveryModeBottomSheetArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setIsDeliveryMode(boolean isDeliveryMode) {
            arguments.put("isDeliveryMode", isDeliveryMode);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsDeliveryMode() {
            // Same unboxing as the outer getter: fails when the key was never set.
            return (boolean) arguments.get("isDeliveryMode");
        }
    }
}

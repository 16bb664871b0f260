/*
 * Holds the navigation arguments for the shipping and payment method screen: a single optional
 * Cart kept under the key "updateShippingCartData" in a raw map. Values come in through
 * fromBundle, fromSavedStateHandle or the Builder, and go out through toBundle, toSavedStateHandle
 * and the getter, all using that same key. A missing key on input is stored as an explicit null,
 * so args read from a Bundle or SavedStateHandle always contain the key, while a Builder that
 * never calls the setter builds args without it. equals, hashCode and toString all read the value
 * through the getter.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dranotix.android.common.domain.entities.feature.cart.Cart;

import java.io.Serializable;
import java.util.HashMap;

public class ShippingAndPaymentMethodFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private ShippingAndPaymentMethodFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ShippingAndPaymentMethodFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShippingAndPaymentMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShippingAndPaymentMethodFragmentArgs __result = new ShippingAndPaymentMethodFragmentArgs();
    // The bundle must use the app's class loader so that a parcelled Cart can be rebuilt; the
    // framework's default loader may not be able to find the class.
    bundle.setClassLoader(ShippingAndPaymentMethodFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("updateShippingCartData")) {
      // Runtime check on the Cart type: reading proceeds only if Cart is Parcelable or
      // Serializable, otherwise UnsupportedOperationException is thrown even though the key is
      // present.
      if (Parcelable.class.isAssignableFrom(Cart.class) || Serializable.class.isAssignableFrom(Cart.class)) {
        @SuppressWarnings("unchecked")
        Cart updateShippingCartData = (Cart) bundle.get("updateShippingCartData");
        __result.arguments.put("updateShippingCartData", updateShippingCartData);
      } else {
        throw new UnsupportedOperationException(Cart.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Storing an explicit null makes containsKey true, so later toBundle and equals calls see
      // the key as present.
      __result.arguments.put("updateShippingCartData", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShippingAndPaymentMethodFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShippingAndPaymentMethodFragmentArgs __result = new ShippingAndPaymentMethodFragmentArgs();
    // No type check here, because SavedStateHandle returns the stored object as is and the
    // assignment only casts it to Cart.
    if (savedStateHandle.contains("updateShippingCartData")) {
      Cart updateShippingCartData = savedStateHandle.get("updateShippingCartData");
      __result.arguments.put("updateShippingCartData", updateShippingCartData);
    } else {
      __result.arguments.put("updateShippingCartData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Cart getUpdateShippingCartData() {
    return (Cart) arguments.get("updateShippingCartData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Three cases: key present with a Parcelable Cart or a null value goes to putParcelable; key
    // present with only a Serializable Cart goes to putSerializable; a key never set by the
    // Builder is written as a null Serializable.
    if (arguments.containsKey("updateShippingCartData")) {
      Cart updateShippingCartData = (Cart) arguments.get("updateShippingCartData");
      // A null value takes this branch even when Cart is not Parcelable, because
      // Parcelable.class.cast(null) returns null without a type check.
      if (Parcelable.class.isAssignableFrom(Cart.class) || updateShippingCartData == null) {
        __result.putParcelable("updateShippingCartData", (Parcelable.class.cast(updateShippingCartData)));
      } else if (Serializable.class.isAssignableFrom(Cart.class)) {
        __result.putSerializable("updateShippingCartData", (Serializable.class.cast(updateShippingCartData)));
      } else {
        throw new UnsupportedOperationException(Cart.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("updateShippingCartData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same three cases as toBundle, but SavedStateHandle.set takes any object, so the cast only
    // fixes the static type.
    if (arguments.containsKey("updateShippingCartData")) {
      Cart updateShippingCartData = (Cart) arguments.get("updateShippingCartData");
      if (Parcelable.class.isAssignableFrom(Cart.class) || updateShippingCartData == null) {
        __result.set("updateShippingCartData", (Parcelable.class.cast(updateShippingCartData)));
      } else if (Serializable.class.isAssignableFrom(Cart.class)) {
        __result.set("updateShippingCartData", (Serializable.class.cast(updateShippingCartData)));
      } else {
        throw new UnsupportedOperationException(Cart.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("updateShippingCartData", null);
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
    ShippingAndPaymentMethodFragmentArgs that = (ShippingAndPaymentMethodFragmentArgs) object;
    // Two args with the same null cart are still unequal if only one of them has the key, such as
    // Builder-made args compared with args read from a Bundle.
    if (arguments.containsKey("updateShippingCartData") != that.arguments.containsKey("updateShippingCartData")) {
      return false;
    }
    if (getUpdateShippingCartData() != null ? !getUpdateShippingCartData().equals(that.getUpdateShippingCartData()) : that.getUpdateShippingCartData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null cart the result is 31 * 1 + 0 = 31, so every instance whose cart is null or
    // unset hashes to 31.
    result = 31 * result + (getUpdateShippingCartData() != null ? getUpdateShippingCartData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShippingAndPaymentMethodFragmentArgs{"
        + "updateShippingCartData=" + getUpdateShippingCartData()
        + "}";
  }

  /**
   * Collects the cart argument before the immutable args object is built; the setter can be
   * chained.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ShippingAndPaymentMethodFragmentArgs original) {
      // Copies the entries of the source args, so changes made through the builder do not reach
      // that args object.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShippingAndPaymentMethodFragmentArgs build() {
      // The private constructor copies the map with putAll, so setter calls made after build do
      // not change args that were already built.
      ShippingAndPaymentMethodFragmentArgs result = new ShippingAndPaymentMethodFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUpdateShippingCartData(@Nullable Cart updateShippingCartData) {
      this.arguments.put("updateShippingCartData", updateShippingCartData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Cart getUpdateShippingCartData() {
      return (Cart) arguments.get("updateShippingCartData");
    }
  }
}

/*
 * Carries one navigation argument, a StaticPageType stored under the key "extra_page_type", and
 * converts it between a Bundle, a SavedStateHandle and this object. The value lives in an untyped
 * HashMap keyed by that string. fromBundle and fromSavedStateHandle fill it from incoming state,
 * Builder fills it by hand, and toBundle and toSavedStateHandle write it back out. If the key is
 * absent, PRIVACY_POLICY is used instead, and a present but null value is rejected on every input
 * path.
 */
package com.dranotix.android.packeges.static_page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dranotix.android.navigation.static_pages.StaticPageType;

import java.io.Serializable;
import java.util.HashMap;

public class StaticPagesActivityArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private StaticPagesActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private StaticPagesActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StaticPagesActivityArgs fromBundle(@NonNull Bundle bundle) {
    StaticPagesActivityArgs __result = new StaticPagesActivityArgs();
    // Setting the class loader first lets the Bundle rebuild the stored StaticPageType when it
    // unpacks the value.
    bundle.setClassLoader(StaticPagesActivityArgs.class.getClassLoader());
    if (bundle.containsKey("extra_page_type")) {
      // The type check runs only when the key is present; if StaticPageType were neither
      // Parcelable nor Serializable, any supplied value would throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(StaticPageType.class) || Serializable.class.isAssignableFrom(StaticPageType.class)) {
        StaticPageType extraPageType = (StaticPageType) bundle.get("extra_page_type");
        if (extraPageType == null) {
          throw new IllegalArgumentException("Argument \"extra_page_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("extra_page_type", extraPageType);
      } else {
        throw new UnsupportedOperationException(StaticPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Example: an empty Bundle gives args whose getExtraPageType() returns PRIVACY_POLICY.
      __result.arguments.put("extra_page_type", StaticPageType.PRIVACY_POLICY);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StaticPagesActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    StaticPagesActivityArgs __result = new StaticPagesActivityArgs();
    if (savedStateHandle.contains("extra_page_type")) {
      StaticPageType extraPageType = (StaticPageType) savedStateHandle.get("extra_page_type");
      if (extraPageType == null) {
        throw new IllegalArgumentException("Argument \"extra_page_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("extra_page_type", extraPageType);
    } else {
      __result.arguments.put("extra_page_type", StaticPageType.PRIVACY_POLICY);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public StaticPageType getExtraPageType() {
    return (StaticPageType) arguments.get("extra_page_type");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("extra_page_type")) {
      StaticPageType extraPageType = (StaticPageType) arguments.get("extra_page_type");
      // Parcelable is preferred when the type supports both; a null value also takes this branch
      // because Class.cast accepts null.
      if (Parcelable.class.isAssignableFrom(StaticPageType.class) || extraPageType == null) {
        __result.putParcelable("extra_page_type", (Parcelable) Parcelable.class.cast(extraPageType));
      } else if (Serializable.class.isAssignableFrom(StaticPageType.class)) {
        __result.putSerializable("extra_page_type", (Serializable) Serializable.class.cast(extraPageType));
      } else {
        throw new UnsupportedOperationException(StaticPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Example: new Builder().build() holds no entry, so its getExtraPageType() returns null, yet
      // toBundle() still writes PRIVACY_POLICY, and reading that Bundle back gives PRIVACY_POLICY.
      __result.putSerializable("extra_page_type", StaticPageType.PRIVACY_POLICY);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("extra_page_type")) {
      StaticPageType extraPageType = (StaticPageType) arguments.get("extra_page_type");
      // Same branch order as toBundle, writing into a new SavedStateHandle with set.
      if (Parcelable.class.isAssignableFrom(StaticPageType.class) || extraPageType == null) {
        __result.set("extra_page_type", (Parcelable) Parcelable.class.cast(extraPageType));
      } else if (Serializable.class.isAssignableFrom(StaticPageType.class)) {
        __result.set("extra_page_type", (Serializable) Serializable.class.cast(extraPageType));
      } else {
        throw new UnsupportedOperationException(StaticPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("extra_page_type", StaticPageType.PRIVACY_POLICY);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StaticPagesActivityArgs that = (StaticPagesActivityArgs) object;
    // Two args are unequal if only one holds the key, even before values are compared; after that
    // the values are compared with a null-safe equals.
    if (arguments.containsKey("extra_page_type") != that.arguments.containsKey("extra_page_type")) {
      return false;
    }
    if (getExtraPageType() != null ? !getExtraPageType().equals(that.getExtraPageType()) : that.getExtraPageType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash uses only the page type, with null counting as 0, so args that are equal also hash
    // the same.
    result = 31 * result + (getExtraPageType() != null ? getExtraPageType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StaticPagesActivityArgs{"
        + "extraPageType=" + getExtraPageType()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StaticPagesActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public StaticPagesActivityArgs build() {
      StaticPagesActivityArgs result = new StaticPagesActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public StaticPagesActivityArgs.Builder setExtraPageType(@NonNull StaticPageType extraPageType) {
      // @NonNull is not enforced at runtime, so this check is what keeps a null out of the map.
      if (extraPageType == null) {
        throw new IllegalArgumentException("Argument \"extra_page_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("extra_page_type", extraPageType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public StaticPageType getExtraPageType() {
      // Returns null if setExtraPageType was never called; the PRIVACY_POLICY default applies only
      // when converting to a Bundle or SavedStateHandle.
      return (StaticPageType) arguments.get("extra_page_type");
    }
  }
}

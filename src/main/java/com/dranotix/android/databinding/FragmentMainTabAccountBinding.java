/*
 * Holds typed references to the views of the fragment_main_tab_account layout, so callers can
 * reach them without doing their own lookups. There are two ways to get a binding: inflate builds
 * the layout and passes it to bind, or bind is called on a view tree that already exists. bind
 * looks up twenty-eight child views by id in a fixed order and stops at the first one it cannot
 * find. In that case it throws a NullPointerException that carries that id's resource name. Once a
 * binding is built, every field is final and non-null, and getRoot returns the RelativeLayout at
 * the top of the tree.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;
import com.dranotix.android.packeges.constant.views.ViewContactUs;
import com.dranotix.android.views.account.AccountLoginLayout;
import com.dranotix.android.views.share.ShareInView;

/**
 * The constructor is private, so instances come only from bind or the inflate methods. The view
 * fields are public and final, so a fragment can read them directly for as long as it keeps the
 * binding.
 */
public final class FragmentMainTabAccountBinding implements ViewBinding {
  /**
   * Holds the same view that bind received. getRoot returns it typed as RelativeLayout rather than
   * the plain View type the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewContactUs accountContactUsView;

  /**
   * The lookup is generic and takes the type of the variable it is assigned to. If the view under
   * this id is some other class, bind fails with a ClassCastException at that assignment instead
   * of returning a wrong binding.
   */
  @NonNull
  public final AccountLoginLayout accountLoginLayout;

  @NonNull
  public final ArtButtonView buttonMyShareId;

  @NonNull
  public final ArtButtonView buttonViewSignOut;

  @NonNull
  public final RelativeLayout layoutShareInfo;

  @NonNull
  public final LinearLayout linearLayoutGuestWishlist;

  @NonNull
  public final LinearLayout linearLayoutOrdersAndWishlistButtons;

  @NonNull
  public final LinearLayout linearLayoutSettings;

  @NonNull
  public final LinearLayout linearLayoutSettingsButtons;

  @NonNull
  public final LinearLayout linearLayoutShare;

  @NonNull
  public final LinearLayout linearLayoutSupportButtons;

  @NonNull
  public final RelativeLayout relativeLayoutBookings;

  @NonNull
  public final RelativeLayout relativeLayoutGuestWishlist;

  @NonNull
  public final RelativeLayout relativeLayoutOrders;

  @NonNull
  public final RelativeLayout relativeLayoutUserInformation;

  @NonNull
  public final RelativeLayout relativeLayoutWishlist;

  @NonNull
  public final ShareInView shareInView;

  @NonNull
  public final TextView textAvailablAmount;

  @NonNull
  public final TextView textAvailablPoint;

  /**
   * Bound from the id text_settings. The field name and the layout id differ in style, so renaming
   * one does not rename the other.
   */
  @NonNull
  public final TextView textSettings;

  @NonNull
  public final TextView textViewAppVersion;

  @NonNull
  public final TextView textViewBookings;

  @NonNull
  public final TextView textViewGuestWishlist;

  @NonNull
  public final TextView textViewOrders;

  @NonNull
  public final TextView textViewSupport;

  @NonNull
  public final TextView textViewUserEmail;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewWishlist;

  /**
   * Receives views that bind has already found and checked, and does no lookups itself. Many
   * parameters share a type, so swapping two arguments in the call at the end of bind would still
   * compile but would wire the wrong views. The argument order must match the parameter order
   * exactly.
   */
  private FragmentMainTabAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewContactUs accountContactUsView, @NonNull AccountLoginLayout accountLoginLayout,
      @NonNull ArtButtonView buttonMyShareId, @NonNull ArtButtonView buttonViewSignOut,
      @NonNull RelativeLayout layoutShareInfo, @NonNull LinearLayout linearLayoutGuestWishlist,
      @NonNull LinearLayout linearLayoutOrdersAndWishlistButtons,
      @NonNull LinearLayout linearLayoutSettings, @NonNull LinearLayout linearLayoutSettingsButtons,
      @NonNull LinearLayout linearLayoutShare, @NonNull LinearLayout linearLayoutSupportButtons,
      @NonNull RelativeLayout relativeLayoutBookings,
      @NonNull RelativeLayout relativeLayoutGuestWishlist,
      @NonNull RelativeLayout relativeLayoutOrders,
      @NonNull RelativeLayout relativeLayoutUserInformation,
      @NonNull RelativeLayout relativeLayoutWishlist, @NonNull ShareInView shareInView,
      @NonNull TextView textAvailablAmount, @NonNull TextView textAvailablPoint,
      @NonNull TextView textSettings, @NonNull TextView textViewAppVersion,
      @NonNull TextView textViewBookings, @NonNull TextView textViewGuestWishlist,
      @NonNull TextView textViewOrders, @NonNull TextView textViewSupport,
      @NonNull TextView textViewUserEmail, @NonNull TextView textViewUserName,
      @NonNull TextView textViewWishlist) {
    this.rootView = rootView;
    this.accountContactUsView = accountContactUsView;
    this.accountLoginLayout = accountLoginLayout;
    this.buttonMyShareId = buttonMyShareId;
    this.buttonViewSignOut = buttonViewSignOut;
    this.layoutShareInfo = layoutShareInfo;
    this.linearLayoutGuestWishlist = linearLayoutGuestWishlist;
    this.linearLayoutOrdersAndWishlistButtons = linearLayoutOrdersAndWishlistButtons;
    this.linearLayoutSettings = linearLayoutSettings;
    this.linearLayoutSettingsButtons = linearLayoutSettingsButtons;
    this.linearLayoutShare = linearLayoutShare;
    this.linearLayoutSupportButtons = linearLayoutSupportButtons;
    this.relativeLayoutBookings = relativeLayoutBookings;
    this.relativeLayoutGuestWishlist = relativeLayoutGuestWishlist;
    this.relativeLayoutOrders = relativeLayoutOrders;
    this.relativeLayoutUserInformation = relativeLayoutUserInformation;
    this.relativeLayoutWishlist = relativeLayoutWishlist;
    this.shareInView = shareInView;
    this.textAvailablAmount = textAvailablAmount;
    this.textAvailablPoint = textAvailablPoint;
    this.textSettings = textSettings;
    this.textViewAppVersion = textViewAppVersion;
    this.textViewBookings = textViewBookings;
    this.textViewGuestWishlist = textViewGuestWishlist;
    this.textViewOrders = textViewOrders;
    this.textViewSupport = textViewSupport;
    this.textViewUserEmail = textViewUserEmail;
    this.textViewUserName = textViewUserName;
    this.textViewWishlist = textViewWishlist;
  }

  /**
   * Returns the RelativeLayout that was passed to the constructor, which is the root view given to
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container and is left
   * unattached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMainTabAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the inflater returns the layout's own
    // root rather than the parent, and that root is what bind needs. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_main_tab_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Every lookup must succeed before the constructor runs, so this method either returns a
   * complete binding or throws; it never returns a partly filled one.
   */
  @NonNull
  public static FragmentMainTabAccountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id in 'id' so a missing view can be named in the exception.
    int id;
    // The labeled block ends in a return. Control reaches the code after the block only through a
    // break, at which point id still holds the id that failed.
    missingId: {
      // Lookups follow the field order. When several views are absent, only the first in this
      // order is reported: if both accountLoginLayout and textViewWishlist are missing, the
      // exception names accountLoginLayout's id.
      id = R.id.accountContactUsView;
      // findChildViewById returns null when no view with this id is found under rootView. A null
      // result sends control out of the block.
      ViewContactUs accountContactUsView = ViewBindings.findChildViewById(rootView, id);
      if (accountContactUsView == null) {
        break missingId;
      }

      id = R.id.accountLoginLayout;
      AccountLoginLayout accountLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginLayout == null) {
        break missingId;
      }

      id = R.id.buttonMyShareId;
      ArtButtonView buttonMyShareId = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyShareId == null) {
        break missingId;
      }

      id = R.id.buttonViewSignOut;
      ArtButtonView buttonViewSignOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewSignOut == null) {
        break missingId;
      }

      id = R.id.layoutShareInfo;
      RelativeLayout layoutShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareInfo == null) {
        break missingId;
      }

      id = R.id.linearLayoutGuestWishlist;
      LinearLayout linearLayoutGuestWishlist = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGuestWishlist == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrdersAndWishlistButtons;
      LinearLayout linearLayoutOrdersAndWishlistButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrdersAndWishlistButtons == null) {
        break missingId;
      }

      id = R.id.linearLayoutSettings;
      LinearLayout linearLayoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSettings == null) {
        break missingId;
      }

      id = R.id.linearLayoutSettingsButtons;
      LinearLayout linearLayoutSettingsButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSettingsButtons == null) {
        break missingId;
      }

      id = R.id.linearLayoutShare;
      LinearLayout linearLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShare == null) {
        break missingId;
      }

      id = R.id.linearLayoutSupportButtons;
      LinearLayout linearLayoutSupportButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSupportButtons == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBookings;
      RelativeLayout relativeLayoutBookings = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBookings == null) {
        break missingId;
      }

      id = R.id.relativeLayoutGuestWishlist;
      RelativeLayout relativeLayoutGuestWishlist = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutGuestWishlist == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOrders;
      RelativeLayout relativeLayoutOrders = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOrders == null) {
        break missingId;
      }

      id = R.id.relativeLayoutUserInformation;
      RelativeLayout relativeLayoutUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutUserInformation == null) {
        break missingId;
      }

      id = R.id.relativeLayoutWishlist;
      RelativeLayout relativeLayoutWishlist = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWishlist == null) {
        break missingId;
      }

      id = R.id.shareInView;
      ShareInView shareInView = ViewBindings.findChildViewById(rootView, id);
      if (shareInView == null) {
        break missingId;
      }

      id = R.id.textAvailablAmount;
      TextView textAvailablAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAvailablAmount == null) {
        break missingId;
      }

      id = R.id.textAvailablPoint;
      TextView textAvailablPoint = ViewBindings.findChildViewById(rootView, id);
      if (textAvailablPoint == null) {
        break missingId;
      }

      // The id is text_settings, not textSettings, so a search by the field name will not find
      // this entry in the layout.
      id = R.id.text_settings;
      TextView textSettings = ViewBindings.findChildViewById(rootView, id);
      if (textSettings == null) {
        break missingId;
      }

      id = R.id.textViewAppVersion;
      TextView textViewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppVersion == null) {
        break missingId;
      }

      id = R.id.textViewBookings;
      TextView textViewBookings = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookings == null) {
        break missingId;
      }

      id = R.id.textViewGuestWishlist;
      TextView textViewGuestWishlist = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuestWishlist == null) {
        break missingId;
      }

      id = R.id.textViewOrders;
      TextView textViewOrders = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrders == null) {
        break missingId;
      }

      id = R.id.textViewSupport;
      TextView textViewSupport = ViewBindings.findChildViewById(rootView, id);
      if (textViewSupport == null) {
        break missingId;
      }

      id = R.id.textViewUserEmail;
      TextView textViewUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserEmail == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Last lookup. Passing it means every argument to the constructor below is non-null.
      id = R.id.textViewWishlist;
      TextView textViewWishlist = ViewBindings.findChildViewById(rootView, id);
      if (textViewWishlist == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A root of any other type fails here
      // with a ClassCastException, but only after all twenty-eight lookups have passed.
      return new FragmentMainTabAccountBinding((RelativeLayout) rootView, accountContactUsView,
          accountLoginLayout, buttonMyShareId, buttonViewSignOut, layoutShareInfo,
          linearLayoutGuestWishlist, linearLayoutOrdersAndWishlistButtons, linearLayoutSettings,
          linearLayoutSettingsButtons, linearLayoutShare, linearLayoutSupportButtons,
          relativeLayoutBookings, relativeLayoutGuestWishlist, relativeLayoutOrders,
          relativeLayoutUserInformation, relativeLayoutWishlist, shareInView, textAvailablAmount,
          textAvailablPoint, textSettings, textViewAppVersion, textViewBookings,
          textViewGuestWishlist, textViewOrders, textViewSupport, textViewUserEmail,
          textViewUserName, textViewWishlist);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows the layout's id name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the method's @NonNull return promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

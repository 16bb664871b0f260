/*
 * Binds the fragment_address_book layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload inflates the layout, attaches it to a parent if asked,
 * and hands the root to bind. bind looks up six required views beneath that root, casts the root
 * to RelativeLayout and returns a holder whose fields never change afterward. A missing view stops
 * the bind with a NullPointerException naming the first absent id, so no partly filled holder is
 * ever returned.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.feature_address_presentation.R;

public final class FragmentAddressBookBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot, which returns it typed as
   * RelativeLayout instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonViewAddressButton;

  @NonNull
  public final RelativeLayout layoutAddedNotification;

  @NonNull
  public final RecyclerView recyclerAddressBook;

  @NonNull
  public final TextView textAddedNotification;

  @NonNull
  public final TextView textRecyclerAddressBookInformation;

  @NonNull
  public final View viewAddressBook;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentAddressBookBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonViewAddressButton, @NonNull RelativeLayout layoutAddedNotification,
      @NonNull RecyclerView recyclerAddressBook, @NonNull TextView textAddedNotification,
      @NonNull TextView textRecyclerAddressBookInformation, @NonNull View viewAddressBook) {
    this.rootView = rootView;
    this.buttonViewAddressButton = buttonViewAddressButton;
    this.layoutAddedNotification = layoutAddedNotification;
    this.recyclerAddressBook = recyclerAddressBook;
    this.textAddedNotification = textAddedNotification;
    this.textRecyclerAddressBookInformation = textRecyclerAddressBookInformation;
    this.viewAddressBook = viewAddressBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because passing true would make inflate
    // return the parent instead of the new root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, only the earliest is
      // reported; here that is button_view_address_button.
      id = R.id.button_view_address_button;
      Button buttonViewAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAddressButton == null) {
        break missingId;
      }

      id = R.id.layoutAddedNotification;
      RelativeLayout layoutAddedNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddedNotification == null) {
        break missingId;
      }

      id = R.id.recycler_address_book;
      RecyclerView recyclerAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddressBook == null) {
        break missingId;
      }

      id = R.id.textAddedNotification;
      TextView textAddedNotification = ViewBindings.findChildViewById(rootView, id);
      if (textAddedNotification == null) {
        break missingId;
      }

      id = R.id.text_recycler_address_book_information;
      TextView textRecyclerAddressBookInformation = ViewBindings.findChildViewById(rootView, id);
      if (textRecyclerAddressBookInformation == null) {
        break missingId;
      }

      id = R.id.view_address_book;
      View viewAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressBook == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the layout's root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new FragmentAddressBookBinding((RelativeLayout) rootView, buttonViewAddressButton,
          layoutAddedNotification, recyclerAddressBook, textAddedNotification,
          textRecyclerAddressBookInformation, viewAddressBook);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the barcode search layout by finding its three required children by ID and holding them,
 * with the RelativeLayout root, as final fields. Any missing child stops bind with a
 * NullPointerException naming its ID.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.packeges.search.ui.views.BarcodeView;
import com.dranotix.android.views.SegmentedView;

public final class ActivityBarcodeSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final LinearLayout layoutTextBarcode;

  @NonNull
  public final SegmentedView segmentedBarcode;

  private ActivityBarcodeSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull BarcodeView barcodeView, @NonNull LinearLayout layoutTextBarcode,
      @NonNull SegmentedView segmentedBarcode) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.layoutTextBarcode = layoutTextBarcode;
    this.segmentedBarcode = segmentedBarcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the manual addView lets the parent supply layout params while
    // bind works on the layout's own root, and true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_barcode_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before looking it up, so a break reports the first missing view in
    // this order.
    missingId: {
      id = R.id.barcodeView;
      // BarcodeView and SegmentedView are the app's own views; the typed lookup throws a
      // ClassCastException if another class sits under that ID.
      BarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.layoutTextBarcode;
      LinearLayout layoutTextBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextBarcode == null) {
        break missingId;
      }

      id = R.id.segmentedBarcode;
      SegmentedView segmentedBarcode = ViewBindings.findChildViewById(rootView, id);
      if (segmentedBarcode == null) {
        break missingId;
      }

      // Cast needs the layout's root to be a RelativeLayout.
      return new ActivityBarcodeSearchBinding((RelativeLayout) rootView, barcodeView,
          layoutTextBarcode, segmentedBarcode);
    }
    // Turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

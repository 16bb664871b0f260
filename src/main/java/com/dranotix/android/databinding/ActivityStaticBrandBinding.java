/*
 * Holds typed references to the twenty-seven required children of the activity_static_brand
 * layout, among them two GalleryView instances, two RecyclerViews, three WebViews and a
 * ViewContactUs. Either inflate overload creates the view tree and hands its root to bind. bind
 * looks each child up by id, throws naming the first one absent, and otherwise passes all of them,
 * in lookup order, to the private constructor. Callers then use getRoot for the RelativeLayout
 * root and the public final fields for the children; nothing in the instance changes after
 * construction.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;
import com.dranotix.android.common_presentation.views.gallery_view.GalleryView;
import com.dranotix.android.packeges.constant.views.ViewContactUs;

public final class ActivityStaticBrandBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it typed as RelativeLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final ArtButtonView buttonRedirect;

  /**
   * One of two separate GalleryView children; galleryViewFullScreen has its own id, and the
   * binding does not link the two.
   */
  @NonNull
  public final GalleryView galleryView;

  @NonNull
  public final LinearLayout galleryViewContainer;

  @NonNull
  public final GalleryView galleryViewFullScreen;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout layoutBrandsWeUse;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTag;

  /**
   * The binding stores this RecyclerView as found and sets no adapter on it; the same holds for
   * recyclerViewOurServices.
   */
  @NonNull
  public final RecyclerView recyclerViewBrandsWeUse;

  @NonNull
  public final RecyclerView recyclerViewOurServices;

  @NonNull
  public final ScrollView staticBrandScrollview;

  @NonNull
  public final TextView textBrandName;

  @NonNull
  public final TextView textBrandsWeUseTitle;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textCrossedPrice;

  @NonNull
  public final TextView textOurServices;

  @NonNull
  public final TextView textOurServicesContent;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTagFirst;

  @NonNull
  public final TextView textTagSecond;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ViewContactUs viewContactUsView;

  /**
   * Typed only as View, so callers get just the View methods for it without a cast.
   */
  @NonNull
  public final View viewSeperator;

  /**
   * One of three WebViews held here; the binding loads no content into any of them.
   */
  @NonNull
  public final WebView webViewContactUs;

  @NonNull
  public final WebView webViewOurUspsParagraph;

  @NonNull
  public final WebView webViewPagecontent;

  /**
   * Private, so only bind can build an instance. Many arguments share a type, for example ten
   * TextViews, so swapping two of them would still compile; keep this order aligned with the call
   * in bind.
   */
  private ActivityStaticBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bottomSheet, @NonNull ArtButtonView buttonRedirect,
      @NonNull GalleryView galleryView, @NonNull LinearLayout galleryViewContainer,
      @NonNull GalleryView galleryViewFullScreen, @NonNull ImageView imageShare,
      @NonNull LinearLayout layoutBrandsWeUse, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutTag, @NonNull RecyclerView recyclerViewBrandsWeUse,
      @NonNull RecyclerView recyclerViewOurServices, @NonNull ScrollView staticBrandScrollview,
      @NonNull TextView textBrandName, @NonNull TextView textBrandsWeUseTitle,
      @NonNull TextView textComment, @NonNull TextView textCrossedPrice,
      @NonNull TextView textOurServices, @NonNull TextView textOurServicesContent,
      @NonNull TextView textPrice, @NonNull TextView textTagFirst, @NonNull TextView textTagSecond,
      @NonNull TextView textTitle, @NonNull ViewContactUs viewContactUsView,
      @NonNull View viewSeperator, @NonNull WebView webViewContactUs,
      @NonNull WebView webViewOurUspsParagraph, @NonNull WebView webViewPagecontent) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonRedirect = buttonRedirect;
    this.galleryView = galleryView;
    this.galleryViewContainer = galleryViewContainer;
    this.galleryViewFullScreen = galleryViewFullScreen;
    this.imageShare = imageShare;
    this.layoutBrandsWeUse = layoutBrandsWeUse;
    this.layoutContent = layoutContent;
    this.layoutTag = layoutTag;
    this.recyclerViewBrandsWeUse = recyclerViewBrandsWeUse;
    this.recyclerViewOurServices = recyclerViewOurServices;
    this.staticBrandScrollview = staticBrandScrollview;
    this.textBrandName = textBrandName;
    this.textBrandsWeUseTitle = textBrandsWeUseTitle;
    this.textComment = textComment;
    this.textCrossedPrice = textCrossedPrice;
    this.textOurServices = textOurServices;
    this.textOurServicesContent = textOurServicesContent;
    this.textPrice = textPrice;
    this.textTagFirst = textTagFirst;
    this.textTagSecond = textTagSecond;
    this.textTitle = textTitle;
    this.viewContactUsView = viewContactUsView;
    this.viewSeperator = viewSeperator;
    this.webViewContactUs = webViewContactUs;
    this.webViewOurUspsParagraph = webViewOurUspsParagraph;
    this.webViewPagecontent = webViewPagecontent;
  }

  /**
   * Returns the root held since construction, the same RelativeLayout every time.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build fitting layout params for the root,
    // and addView attaches it separately. With attachToParent true the parent is dereferenced, so
    // it must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_static_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the inflated layout gets the same checks as a view passed to
    // bind directly.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView by id and wraps them; it inflates nothing, so it can
   * also wrap an existing tree built from this layout.
   */
  @NonNull
  public static ActivityStaticBrandBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and stop at the first miss; if only textPrice and
    // webViewContactUs are absent, the block breaks at textPrice, so only that id is reported even
    // though a later one is also missing.
    missingId: {
      id = R.id.bottomSheet;
      // findChildViewById returns null when no child has the id; its result is cast to the
      // declared type here, so a view of another class under that id throws ClassCastException.
      CardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.buttonRedirect;
      ArtButtonView buttonRedirect = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedirect == null) {
        break missingId;
      }

      id = R.id.galleryView;
      GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.galleryViewContainer;
      LinearLayout galleryViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewContainer == null) {
        break missingId;
      }

      id = R.id.galleryViewFullScreen;
      GalleryView galleryViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewFullScreen == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.layoutBrandsWeUse;
      LinearLayout layoutBrandsWeUse = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandsWeUse == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.recyclerViewBrandsWeUse;
      RecyclerView recyclerViewBrandsWeUse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrandsWeUse == null) {
        break missingId;
      }

      id = R.id.recyclerViewOurServices;
      RecyclerView recyclerViewOurServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOurServices == null) {
        break missingId;
      }

      id = R.id.staticBrandScrollview;
      ScrollView staticBrandScrollview = ViewBindings.findChildViewById(rootView, id);
      if (staticBrandScrollview == null) {
        break missingId;
      }

      id = R.id.textBrandName;
      TextView textBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandName == null) {
        break missingId;
      }

      id = R.id.textBrandsWeUseTitle;
      TextView textBrandsWeUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBrandsWeUseTitle == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textCrossedPrice;
      TextView textCrossedPrice = ViewBindings.findChildViewById(rootView, id);
      if (textCrossedPrice == null) {
        break missingId;
      }

      id = R.id.textOurServices;
      TextView textOurServices = ViewBindings.findChildViewById(rootView, id);
      if (textOurServices == null) {
        break missingId;
      }

      id = R.id.textOurServicesContent;
      TextView textOurServicesContent = ViewBindings.findChildViewById(rootView, id);
      if (textOurServicesContent == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textTagFirst;
      TextView textTagFirst = ViewBindings.findChildViewById(rootView, id);
      if (textTagFirst == null) {
        break missingId;
      }

      id = R.id.textTagSecond;
      TextView textTagSecond = ViewBindings.findChildViewById(rootView, id);
      if (textTagSecond == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewContactUsView;
      // A project-defined view, looked up and checked the same way as the stock widgets.
      ViewContactUs viewContactUsView = ViewBindings.findChildViewById(rootView, id);
      if (viewContactUsView == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      id = R.id.webViewContactUs;
      WebView webViewContactUs = ViewBindings.findChildViewById(rootView, id);
      if (webViewContactUs == null) {
        break missingId;
      }

      id = R.id.webViewOurUspsParagraph;
      WebView webViewOurUspsParagraph = ViewBindings.findChildViewById(rootView, id);
      if (webViewOurUspsParagraph == null) {
        break missingId;
      }

      id = R.id.webViewPagecontent;
      WebView webViewPagecontent = ViewBindings.findChildViewById(rootView, id);
      if (webViewPagecontent == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed; the cast to RelativeLayout throws
      // ClassCastException if the root is any other kind of view.
      return new ActivityStaticBrandBinding((RelativeLayout) rootView, bottomSheet, buttonRedirect,
          galleryView, galleryViewContainer, galleryViewFullScreen, imageShare, layoutBrandsWeUse,
          layoutContent, layoutTag, recyclerViewBrandsWeUse, recyclerViewOurServices,
          staticBrandScrollview, textBrandName, textBrandsWeUseTitle, textComment, textCrossedPrice,
          textOurServices, textOurServicesContent, textPrice, textTagFirst, textTagSecond,
          textTitle, viewContactUsView, viewSeperator, webViewContactUs, webViewOurUspsParagraph,
          webViewPagecontent);
    }
    // id still holds the value that failed, and getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so a failed bind returns no binding at all rather than one
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of layout adapter_approved: a location image and five text views under a
 * CardView root. The inflate overloads inflate the layout and pass the result to bind, and bind
 * can also be called directly on a view inflated elsewhere. bind checks all six children in order
 * and either returns a fully populated instance or throws, naming the first ID it could not find.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterApprovedBinding implements ViewBinding {
  /**
   * The card at the top of the layout, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvSite;

  private AdapterApprovedBinding(@NonNull CardView rootView, @NonNull ImageView imgLocation,
      @NonNull TextView tvDo, @NonNull TextView tvName, @NonNull TextView tvNamePhone,
      @NonNull TextView tvResourceName, @NonNull TextView tvSite) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.tvDo = tvDo;
    this.tvName = tvName;
    this.tvNamePhone = tvNamePhone;
    this.tvResourceName = tvResourceName;
    this.tvSite = tvSite;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, so root is the card itself.
    // It is added to parent afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApprovedBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order img_location, tv_do, tv_name, tv_name_phone, tv_resource_name,
    // tv_site. The first null breaks out with id left at that view's ID, so later views are never
    // searched and the exception below names exactly that one.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.tv_do;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      // The cast assumes the layout's top level is a CardView; any other root type throws
      // ClassCastException here.
      return new AdapterApprovedBinding((CardView) rootView, imgLocation, tvDo, tvName,
          tvNamePhone, tvResourceName, tvSite);
    }
    // Only reached through a break, when id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

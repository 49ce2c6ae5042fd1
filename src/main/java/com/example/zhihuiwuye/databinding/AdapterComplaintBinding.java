/*
 * Binds the adapter_complaint layout, a CardView with one ImageView and nine TextViews, to final
 * public fields. Both inflate overloads inflate without attaching, optionally add the root to a
 * parent, and end in bind. bind finds the ten children by id one after another. The first one not
 * found stops the search and is reported by resource name in a NullPointerException, so a returned
 * binding has every field non-null.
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

public final class AdapterComplaintBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView tvComplaintContent;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPostingTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Assigns the ten views once; the argument order mirrors the order bind looks them up in.
   */
  private AdapterComplaintBinding(@NonNull CardView rootView, @NonNull ImageView imgLocation,
      @NonNull TextView tvComplaintContent, @NonNull TextView tvContactInformation,
      @NonNull TextView tvDo, @NonNull TextView tvHeadline, @NonNull TextView tvName,
      @NonNull TextView tvOwnerName, @NonNull TextView tvPostingTime, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.tvComplaintContent = tvComplaintContent;
    this.tvContactInformation = tvContactInformation;
    this.tvDo = tvDo;
    this.tvHeadline = tvHeadline;
    this.tvName = tvName;
    this.tvOwnerName = tvOwnerName;
    this.tvPostingTime = tvPostingTime;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only provides layout params. When
    // attachToParent is true the root is added by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before the lookup so that a break leaves id pointing at the view that
      // was not found.
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.tv_complaint_content;
      TextView tvComplaintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintContent == null) {
        break missingId;
      }

      id = R.id.tv_contact_information;
      TextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tv_do;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_posting_time;
      TextView tvPostingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostingTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All ten views exist at this point; the root must be a CardView or the cast throws
      // ClassCastException.
      return new AdapterComplaintBinding((CardView) rootView, imgLocation, tvComplaintContent,
          tvContactInformation, tvDo, tvHeadline, tvName, tvOwnerName, tvPostingTime, tvTime,
          tvType);
    }
    // If tv_do is the first absent view, id equals R.id.tv_do and the message ends with that
    // resource name. tv_headline through tv_type are not looked up, so any of those that are also
    // missing stay unreported until tv_do is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

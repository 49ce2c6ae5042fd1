/*
 * Binds the activity_item_apply layout, which holds input fields, a photo button, three lists and
 * text views, into one object of final references. The inflate overloads inflate the layout
 * detached, attach it by hand if asked, and pass the root to bind. bind checks twelve required
 * children in a fixed order, from et_apply_explain through tv_submit. It builds the object only if
 * all are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityItemApplyBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etApplyExplain;

  @NonNull
  public final EditText etApplyPerson;

  @NonNull
  public final EditText etApplyUnit;

  @NonNull
  public final EditText etDescribe;

  /**
   * Nested binding over the header view; its children are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final RecyclerView rvCarbonCopy;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvDwTips;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityItemApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etApplyExplain, @NonNull EditText etApplyPerson,
      @NonNull EditText etApplyUnit, @NonNull EditText etDescribe,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivAddPhoto,
      @NonNull RecyclerView rvApprover, @NonNull RecyclerView rvCarbonCopy,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvApprover, @NonNull TextView tvDwTips,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etApplyExplain = etApplyExplain;
    this.etApplyPerson = etApplyPerson;
    this.etApplyUnit = etApplyUnit;
    this.etDescribe = etDescribe;
    this.header = header;
    this.ivAddPhoto = ivAddPhoto;
    this.rvApprover = rvApprover;
    this.rvCarbonCopy = rvCarbonCopy;
    this.rvPhotos = rvPhotos;
    this.tvApprover = tvApprover;
    this.tvDwTips = tvDwTips;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemApplyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break leaves id at the lookup that failed; only when all twelve succeed does control
    // reach the return.
    missingId: {
      id = R.id.et_apply_explain;
      EditText etApplyExplain = ViewBindings.findChildViewById(rootView, id);
      if (etApplyExplain == null) {
        break missingId;
      }

      id = R.id.et_apply_person;
      EditText etApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (etApplyPerson == null) {
        break missingId;
      }

      id = R.id.et_apply_unit;
      EditText etApplyUnit = ViewBindings.findChildViewById(rootView, id);
      if (etApplyUnit == null) {
        break missingId;
      }

      // Example: if et_describe is absent, the first three lookups succeed, id becomes
      // R.id.et_describe and the break fires, so the header and everything after it are never
      // looked up.
      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding here, before the remaining lookups.
      NavigationViewLayoutBinding binding__header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.rv_approver;
      RecyclerView rvApprover = ViewBindings.findChildViewById(rootView, id);
      if (rvApprover == null) {
        break missingId;
      }

      id = R.id.rv_carbon_copy;
      RecyclerView rvCarbonCopy = ViewBindings.findChildViewById(rootView, id);
      if (rvCarbonCopy == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_approver;
      TextView tvApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover == null) {
        break missingId;
      }

      id = R.id.tv_dw_tips;
      TextView tvDwTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDwTips == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, with the header binding fifth,
      // not the raw header view.
      return new ActivityItemApplyBinding((ConstraintLayout) rootView, etApplyExplain, etApplyPerson,
          etApplyUnit, etDescribe, binding__header, ivAddPhoto, rvApprover, rvCarbonCopy, rvPhotos,
          tvApprover, tvDwTips, tvSubmit);
    }
    // Turns the failed id into its full resource name, in package:id/name form, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_item_maintenance layout into one object of final references: two input
 * fields, an image button, three lists, text views and a nested header binding. The inflate
 * overloads inflate the layout detached and pass its root to bind. bind checks ten required
 * children in a fixed order and stops at the first missing one with a NullPointerException naming
 * it. On success the references stay fixed for the life of the object.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityItemMaintenanceBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout, so a layout whose root has another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etName;

  /**
   * Nested binding over the header view, built in bind by NavigationViewLayoutBinding.bind.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivAddName;

  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final RecyclerView rvCarbonCopy;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the sole source of instances and every reference is already checked
   * non-null.
   */
  private ActivityItemMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescribe, @NonNull EditText etName,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivAddName,
      @NonNull RecyclerView rvApprover, @NonNull RecyclerView rvCarbonCopy,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvApprover, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.header = header;
    this.ivAddName = ivAddName;
    this.rvApprover = rvApprover;
    this.rvCarbonCopy = rvCarbonCopy;
    this.rvPhotos = rvPhotos;
    this.tvApprover = tvApprover;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below; a null parent with attachToParent true makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_item_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemMaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out with id naming that view, and only a full run of
    // ten lookups reaches the return.
    missingId: {
      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header lookup comes third, so a missing et_describe or et_name is reported before a
      // missing header.
      NavigationViewLayoutBinding binding__header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_add_name;
      ImageView ivAddName = ViewBindings.findChildViewById(rootView, id);
      if (ivAddName == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Example: if only tv_time is absent, nine lookups succeed, id ends at R.id.tv_time, and
      // that name is what the exception reports.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityItemMaintenanceBinding((LinearLayout) rootView, etDescribe, etName,
          binding__header, ivAddName, rvApprover, rvCarbonCopy, rvPhotos, tvApprover, tvSubmit,
          tvTime);
    }
    // getResourceName expands the id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

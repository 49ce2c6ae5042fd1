/*
 * Holds typed references to the approval form's views: two text inputs, the add-name icon, three
 * lists and two labels. A caller gets an instance either from inflate, which builds the layout and
 * passes its root to bind, or from bind on a view it already has. bind looks each id up once, in a
 * fixed order, and the fields never change after that. A missing view, or a root that is not a
 * LinearLayout, fails inside bind rather than later when the screen uses a field.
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

/**
 * Views of activity_universal_approval that UniversalApprovalActivity reads; the header include
 * has no field here.
 */
public final class ActivityUniversalApprovalBinding implements ViewBinding {
  /**
   * The view bind was given, kept with its LinearLayout type; getRoot hands it out unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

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

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a view; each argument is stored once in a final field.
   */
  private ActivityUniversalApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivAddName,
      @NonNull RecyclerView rvApprover, @NonNull RecyclerView rvCarbonCopy,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvApprover, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAddName = ivAddName;
    this.rvApprover = rvApprover;
    this.rvCarbonCopy = rvCarbonCopy;
    this.rvPhotos = rvPhotos;
    this.tvApprover = tvApprover;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversalApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false. A given parent only supplies the layout
   * params for the root, and attaching is a separate addView, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityUniversalApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_universal_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniversalApprovalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the message.
    int id;
    // Ids are tried in the order below. If both et_title and rv_photos are absent, the message
    // names only et_title. Each id is stored before its lookup, so the value left in id after a
    // break is the view that failed.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityUniversalApprovalBinding((LinearLayout) rootView, etContent, etTitle,
          ivAddName, rvApprover, rvCarbonCopy, rvPhotos, tvApprover, tvSubmit);
    }
    // getResourceName turns the int id into its full resource name, for example one ending in
    // id/et_title, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_company_info layout, exposing the included header, two RecyclerViews and two
 * TextViews; inflate builds the view tree, and bind finds each required view once and fails with
 * the ID of the first one absent.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * The two RecyclerViews are separate fields, and the binding attaches no adapter to either.
   */
  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final RecyclerView rvCarbonCopy;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvDwTips;

  private ActivityCompanyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull RecyclerView rvApprover,
      @NonNull RecyclerView rvCarbonCopy, @NonNull TextView tvApprover,
      @NonNull TextView tvDwTips) {
    this.rootView = rootView;
    this.header = header;
    this.rvApprover = rvApprover;
    this.rvCarbonCopy = rvCarbonCopy;
    this.tvApprover = tvApprover;
    this.tvDwTips = tvDwTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching happens through addView below, so the
    // returned View is the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header, rv_approver, rv_carbon_copy, tv_approver, tv_dw_tips; any null breaks
    // out to the throw below, with id left on that view.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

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

      // Throws ClassCastException if rootView is not a ConstraintLayout, since the cast comes only
      // after all five lookups pass.
      return new ActivityCompanyInfoBinding((ConstraintLayout) rootView, binding_header,
          rvApprover, rvCarbonCopy, tvApprover, tvDwTips);
    }
    // The message carries the resource name, so a missing tv_approver is reported with a name
    // ending in "id/tv_approver".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

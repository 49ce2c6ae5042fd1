/*
 * Holds the views of the activity_new_approval_apply layout: a ConstraintLayout root, a nested
 * header binding and a RecyclerView. inflate builds the tree and hands the root to bind. bind
 * finds the header and then the list by id, and either returns a full binding or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityNewApprovalApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RecyclerView rvAuditCategory;

  private ActivityNewApprovalApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull RecyclerView rvAuditCategory) {
    this.rootView = rootView;
    this.header = header;
    this.rvAuditCategory = rvAuditCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewApprovalApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewApprovalApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_new_approval_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewApprovalApplyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first failed lookup breaks here with its id kept, so the message names that view and
    // later ones are not tried.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding maps the header's own children from this view.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rv_audit_category;
      RecyclerView rvAuditCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvAuditCategory == null) {
        break missingId;
      }

      // Unlike most layouts in this package, this root is cast to ConstraintLayout; any other root
      // type throws.
      return new ActivityNewApprovalApplyBinding((ConstraintLayout) rootView, binding_header,
          rvAuditCategory);
    }
    // If rv_audit_category is missing, the message ends in
    // "com.example.zhihuiwuye:id/rv_audit_category".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

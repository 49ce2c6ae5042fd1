/*
 * Binds the complaint management layout to typed view references. Both inflate overloads end in
 * bind, and so does a caller that already has the inflated root. bind looks up each required child
 * by id, wraps the header view in its own binding, and passes everything to the private
 * constructor, whose final fields stay fixed for the life of the object. When any lookup finds
 * nothing, construction stops with a NullPointerException that names the first missing id.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;

/**
 * The constructor is private, so instances come only from bind, and every field is assigned
 * exactly once there.
 */
public final class ActivityComplaintManagementBinding implements ViewBinding {
  /**
   * This is the root of the layout. It stays private and is exposed only through getRoot, which is
   * the one member the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etSearch;

  /**
   * This field holds the nested binding for the header, not the header view itself, so the
   * header's children are reached through it.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RelativeLayout rlCompleted;

  @NonNull
  public final RelativeLayout rlDealWith;

  @NonNull
  public final RecyclerView rvComplaint;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvDealWith;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewCompleted;

  @NonNull
  public final View viewDealWith;

  private ActivityComplaintManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etSearch, @NonNull NavigationViewLayoutBinding header,
      @NonNull RelativeLayout rlCompleted, @NonNull RelativeLayout rlDealWith,
      @NonNull RecyclerView rvComplaint, @NonNull TextView tvCompleted,
      @NonNull TextView tvDealWith, @NonNull TextView tvSearch, @NonNull View viewCompleted,
      @NonNull View viewDealWith) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.rlCompleted = rlCompleted;
    this.rlDealWith = rlDealWith;
    this.rvComplaint = rvComplaint;
    this.tvCompleted = tvCompleted;
    this.tvDealWith = tvDealWith;
    this.tvSearch = tvSearch;
    this.viewCompleted = viewCompleted;
    this.viewDealWith = viewDealWith;
  }

  /**
   * Returns the view that bind received. For a binding made by inflate, that is the layout's own
   * root, never the parent it was measured against.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root's XML layout parameters have no parent
   * to resolve against, and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityComplaintManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes are resolved against it.
   * Attach is always false there, because inflating with attach true returns the parent rather
   * than the layout root that bind needs.
   */
  @NonNull
  public static ActivityComplaintManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complaint_management, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ten ids in a fixed order: et_search, header, the two RelativeLayouts, rv_complaint, the
   * three TextViews, and the two plain Views. If several views are missing, only the earliest in
   * that order is reported.
   */
  @NonNull
  public static ActivityComplaintManagementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.et_search;
      ForbidEmojiEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped immediately, so anything thrown by the header binding happens
      // before the remaining ids are checked.
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

      id = R.id.rl_completed;
      RelativeLayout rlCompleted = ViewBindings.findChildViewById(rootView, id);
      if (rlCompleted == null) {
        break missingId;
      }

      id = R.id.rl_deal_with;
      RelativeLayout rlDealWith = ViewBindings.findChildViewById(rootView, id);
      if (rlDealWith == null) {
        break missingId;
      }

      id = R.id.rv_complaint;
      RecyclerView rvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_deal_with;
      TextView tvDealWith = ViewBindings.findChildViewById(rootView, id);
      if (tvDealWith == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_completed;
      View viewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleted == null) {
        break missingId;
      }

      id = R.id.view_deal_with;
      View viewDealWith = ViewBindings.findChildViewById(rootView, id);
      if (viewDealWith == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed. The cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException replaces the missing-view error.
      return new ActivityComplaintManagementBinding((LinearLayout) rootView, etSearch, headerBinding,
          rlCompleted, rlDealWith, rvComplaint, tvCompleted, tvDealWith, tvSearch, viewCompleted,
          viewDealWith);
    }
    // getResourceName turns the int into the package:type/entry form, so a missing search field is
    // reported with a name ending in id/et_search rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException, so code that wants to catch this case
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

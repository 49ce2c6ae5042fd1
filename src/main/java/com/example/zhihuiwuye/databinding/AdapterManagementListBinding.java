/*
 * Binds the adapter_management_list layout, a LinearLayout root holding two ImageViews, a
 * RelativeLayout, a RecyclerView and a TextView. inflate creates the view tree and passes it to
 * bind. bind resolves the five children one by one and returns a binding only when all exist,
 * otherwise it throws naming the first missing id. Because the constructor is private, every
 * instance carries five non-null views.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterManagementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final RelativeLayout rlManagementArea;

  /**
   * The nested RecyclerView is handed out as is; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvManagementList;

  @NonNull
  public final TextView tvName;

  private AdapterManagementListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivJt, @NonNull RelativeLayout rlManagementArea,
      @NonNull RecyclerView rvManagementList, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivJt = ivJt;
    this.rlManagementArea = rlManagementArea;
    this.rvManagementList = rvManagementList;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for the parent means no layout parameters are generated for the root during
    // inflation, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; attaching happens only through the explicit addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterManagementListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. For example, if
    // iv_check and iv_jt are found but rl_management_area is not, id holds
    // R.id.rl_management_area, the last two lookups are skipped, and that id is reported.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_jt;
      ImageView ivJt = ViewBindings.findChildViewById(rootView, id);
      if (ivJt == null) {
        break missingId;
      }

      id = R.id.rl_management_area;
      // The generic return type is taken from the variable, so a view with this id but of another
      // class fails with ClassCastException at this assignment.
      RelativeLayout rlManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (rlManagementArea == null) {
        break missingId;
      }

      id = R.id.rv_management_list;
      RecyclerView rvManagementList = ViewBindings.findChildViewById(rootView, id);
      if (rvManagementList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; another root class throws
      // ClassCastException.
      return new AdapterManagementListBinding((LinearLayout) rootView, ivCheck, ivJt,
          rlManagementArea, rvManagementList, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

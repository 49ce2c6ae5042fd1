/*
 * Wraps the R.layout.activity_personnel_information_statistics view tree in an object holding its
 * root LinearLayout, a header binding, a list and one management-area set of ImageView,
 * RelativeLayout and TextView. The two inflate methods create the tree and pass it to bind, which
 * finds each of the five children by id and constructs the instance only when all are present.
 * Otherwise bind throws with the name of the first missing id.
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

public final class ActivityPersonnelInformationStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivManagementArea;

  @NonNull
  public final RelativeLayout rlManagementArea;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvManagementArea;

  /**
   * Only bind calls this, once all five lookups have succeeded; the views are stored as passed.
   */
  private ActivityPersonnelInformationStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivManagementArea,
      @NonNull RelativeLayout rlManagementArea, @NonNull RecyclerView rvInfo,
      @NonNull TextView tvManagementArea) {
    this.rootView = rootView;
    this.header = header;
    this.ivManagementArea = ivManagementArea;
    this.rlManagementArea = rlManagementArea;
    this.rvInfo = rvInfo;
    this.tvManagementArea = tvManagementArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonnelInformationStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonnelInformationStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it afterwards only when asked, and a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_personnel_information_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonnelInformationStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_management_area;
      // Order matters for reporting: header, iv_management_area, rl_management_area, rv_info,
      // tv_management_area. The first one not found is the id left in id.
      ImageView ivManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (ivManagementArea == null) {
        break missingId;
      }

      id = R.id.rl_management_area;
      RelativeLayout rlManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (rlManagementArea == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_management_area;
      TextView tvManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementArea == null) {
        break missingId;
      }

      // ClassCastException arises here if the root is not a LinearLayout, after all five children
      // were found.
      return new ActivityPersonnelInformationStatisticsBinding((LinearLayout) rootView, headerBinding,
          ivManagementArea, rlManagementArea, rvInfo, tvManagementArea);
    }
    // For example, with rv_info absent, id is R.id.rv_info, and the message ends with its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

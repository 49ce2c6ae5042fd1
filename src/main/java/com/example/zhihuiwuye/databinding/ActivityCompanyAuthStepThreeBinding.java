/*
 * Binds the activity_company_auth_step_three layout: inflate builds the tree, and bind finds the
 * header, a LinearLayout, a RecyclerView and a TextView by ID and stores them as fields next to
 * getRoot().
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityCompanyAuthStepThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llTopBaseInfo;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSubmit;

  private ActivityCompanyAuthStepThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llTopBaseInfo,
      @NonNull RecyclerView rvList, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.header = header;
    this.llTopBaseInfo = llTopBaseInfo;
    this.rvList = rvList;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyAuthStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyAuthStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root itself; when attachToParent is true
    // the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_company_auth_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAuthStepThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in field order; the first one to return null leaves the block with id
      // still set to that view's ID.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // header is stored as a NavigationViewLayoutBinding rather than a raw View, so its inner
      // views become typed fields of that binding.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_top_base_info;
      LinearLayout llTopBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopBaseInfo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is some other view type.
      return new ActivityCompanyAuthStepThreeBinding((ConstraintLayout) rootView, binding_header,
          llTopBaseInfo, rvList, tvSubmit);
    }
    // For an absent rv_list, for example, the message ends with the full resource entry
    // "id/rv_list" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the R.layout.activity_payment_status view tree in an object holding its root LinearLayout,
 * a header binding and thirteen further child views as typed final fields. The children fall into
 * four sets that share an ImageView, RelativeLayout and TextView each (lou dong, management area,
 * month, rates), plus one RecyclerView. The inflate methods create the tree and hand it to bind,
 * which resolves every child by id before constructing the instance. A missing child ends bind
 * with an exception naming that child's id.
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

public final class ActivityPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivLouDong;

  @NonNull
  public final ImageView ivManagementArea;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivRates;

  @NonNull
  public final RelativeLayout rlLouDong;

  @NonNull
  public final RelativeLayout rlManagementArea;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlRates;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLouDong;

  @NonNull
  public final TextView tvManagementArea;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRates;

  /**
   * Private and reached only from bind, which supplies fourteen non-null views; arguments are
   * stored without checks.
   */
  private ActivityPaymentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivLouDong,
      @NonNull ImageView ivManagementArea, @NonNull ImageView ivMonth, @NonNull ImageView ivRates,
      @NonNull RelativeLayout rlLouDong, @NonNull RelativeLayout rlManagementArea,
      @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlRates,
      @NonNull RecyclerView rvList, @NonNull TextView tvLouDong,
      @NonNull TextView tvManagementArea, @NonNull TextView tvMonth, @NonNull TextView tvRates) {
    this.rootView = rootView;
    this.header = header;
    this.ivLouDong = ivLouDong;
    this.ivManagementArea = ivManagementArea;
    this.ivMonth = ivMonth;
    this.ivRates = ivRates;
    this.rlLouDong = rlLouDong;
    this.rlManagementArea = rlManagementArea;
    this.rlMonth = rlMonth;
    this.rlRates = rlRates;
    this.rvList = rvList;
    this.tvLouDong = tvLouDong;
    this.tvManagementArea = tvManagementArea;
    this.tvMonth = tvMonth;
    this.tvRates = tvRates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added only when attachToParent is true; in that
    // case parent must not be null, as addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The header lookup comes first, so its absence is reported before any other missing view.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

      // Lookups go by view type, not by set: all four ImageViews, then the four RelativeLayouts,
      // then the list, then the TextViews. So if both iv_rates and rl_lou_dong are missing, the
      // reported id is iv_rates.
      id = R.id.iv_lou_dong;
      ImageView ivLouDong = ViewBindings.findChildViewById(rootView, id);
      if (ivLouDong == null) {
        break missingId;
      }

      id = R.id.iv_management_area;
      ImageView ivManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (ivManagementArea == null) {
        break missingId;
      }

      id = R.id.iv_month;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.iv_rates;
      ImageView ivRates = ViewBindings.findChildViewById(rootView, id);
      if (ivRates == null) {
        break missingId;
      }

      id = R.id.rl_lou_dong;
      RelativeLayout rlLouDong = ViewBindings.findChildViewById(rootView, id);
      if (rlLouDong == null) {
        break missingId;
      }

      id = R.id.rl_management_area;
      RelativeLayout rlManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (rlManagementArea == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rl_rates;
      RelativeLayout rlRates = ViewBindings.findChildViewById(rootView, id);
      if (rlRates == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The list is checked only for presence; no adapter or layout manager is set here.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_lou_dong;
      TextView tvLouDong = ViewBindings.findChildViewById(rootView, id);
      if (tvLouDong == null) {
        break missingId;
      }

      id = R.id.tv_management_area;
      TextView tvManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementArea == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_rates;
      TextView tvRates = ViewBindings.findChildViewById(rootView, id);
      if (tvRates == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and only after all
      // fourteen lookups have passed.
      return new ActivityPaymentStatusBinding((LinearLayout) rootView, headerBinding, ivLouDong,
          ivManagementArea, ivMonth, ivRates, rlLouDong, rlManagementArea, rlMonth, rlRates, rvList,
          tvLouDong, tvManagementArea, tvMonth, tvRates);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName yields a
    // package:type/entry name such as com.example.zhihuiwuye:id/tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

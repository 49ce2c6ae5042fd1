/*
 * Binds the activity_charge_bill layout: a header binding, a RecyclerView under rv_bill and a
 * SmartRefreshLayout under srl_refresh, all under a LinearLayout root. Inflate builds the tree and
 * then binds it. bind checks the three ids in order and throws a NullPointerException naming the
 * first missing one.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChargeBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RecyclerView rvBill;

  /**
   * SmartRefreshLayout from the scwang library; the view under srl_refresh must be that class, or
   * the typed lookup fails to cast.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityChargeBillBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull RecyclerView rvBill,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.header = header;
    this.rvBill = rvBill;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attach false, so no parent is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBillBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Three lookups in order: header, rv_bill, srl_refresh; if rv_bill and srl_refresh are both
    // absent, the message names rv_bill.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rv_bill;
      RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Returned only when all three views exist; the root must be a LinearLayout for the cast.
      return new ActivityChargeBillBinding((LinearLayout) rootView, binding_header, rvBill,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so callers of bind or inflate see it only at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

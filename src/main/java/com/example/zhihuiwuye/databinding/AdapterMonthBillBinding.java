/*
 * Wraps the adapter_month_bill layout, whose RelativeLayout root holds a LinearLayout, a
 * RecyclerView and two TextViews. Inflation feeds bind, which finds those four children by id and
 * only then builds the binding. A missing child stops the process with an exception instead of
 * leaving a field null.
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

public final class AdapterMonthBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMonth;

  /**
   * Only a reference is kept; bind sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvMonthItem;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthPrice;

  private AdapterMonthBillBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMonth, @NonNull RecyclerView rvMonthItem,
      @NonNull TextView tvMonth, @NonNull TextView tvMonthPrice) {
    this.rootView = rootView;
    this.llMonth = llMonth;
    this.rvMonthItem = rvMonthItem;
    this.tvMonth = tvMonth;
    this.tvMonthPrice = tvMonthPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonthBillBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonthBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_month_bill, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The parent must then be non-null, since inflate
      // itself never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonthBillBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ll_month;
      // ll_month is checked first, so it is the id reported when several children are absent.
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.rv_month_item;
      RecyclerView rvMonthItem = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthItem == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails here with ClassCastException.
      return new AdapterMonthBillBinding((RelativeLayout) rootView, llMonth, rvMonthItem, tvMonth,
          tvMonthPrice);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

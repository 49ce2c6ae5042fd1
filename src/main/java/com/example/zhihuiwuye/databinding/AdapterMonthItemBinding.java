/*
 * Binds the adapter_month_item layout: a RelativeLayout root with two TextViews, found by id in
 * bind after either inflate overload has built the tree.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterMonthItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBillItem;

  @NonNull
  public final TextView tvPrice;

  private AdapterMonthItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBillItem,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvBillItem = tvBillItem;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply LayoutParams while the
    // addView call below stays in control of attaching.
    View root = inflater.inflate(R.layout.adapter_month_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonthItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_bill_item;
      // tv_bill_item is looked up before tv_price; if both are absent the exception names
      // tv_bill_item.
      TextView tvBillItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBillItem == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when both lookups found a view, so neither field can be null.
      return new AdapterMonthItemBinding((RelativeLayout) rootView, tvBillItem, tvPrice);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

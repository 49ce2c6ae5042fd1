/*
 * Binds the adapter_reconciliation layout, a CardView with a BarChart, llNoData and a title
 * TextView, to final fields of one holder. The inflate overloads create the tree and pass it to
 * bind. bind checks the three IDs in order and builds the holder only when all are found;
 * otherwise it throws NullPointerException naming the first missing ID.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * 对账情况的自动生成填充类
 */
public final class AdapterReconciliationBinding implements ViewBinding {
  /**
   * Root for getRoot; bind casts its argument to CardView, so the layout's root must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvTitle;

  private AdapterReconciliationBinding(@NonNull CardView rootView, @NonNull BarChart barChart,
      @NonNull LinearLayout llNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.llNoData = llNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReconciliationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReconciliationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the manual addView below attaches on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_reconciliation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReconciliationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.barChart;
      // A view of another class under R.id.barChart makes this typed assignment throw
      // ClassCastException rather than report a missing view.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded, so no field of the holder is null.
      return new AdapterReconciliationBinding((CardView) rootView, barChart, llNoData, tvTitle);
    }
    // Example: if barChart is absent, the search stops at once, and the message names barChart
    // even when ll_no_data is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the adapter_pay_condition layout, a CardView holding llNoData, a PieChart, a RecyclerView
 * and a title TextView, in one holder of final fields. inflate creates the tree and passes it to
 * bind. bind checks the four IDs in turn and returns the holder only if all of them exist;
 * otherwise it throws NullPointerException with the first missing resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * 收缴情况的自动生成填充类
 */
public final class AdapterPayConditionBinding implements ViewBinding {
  /**
   * Root for getRoot, taken by casting bind's argument; a root that is not a CardView throws
   * ClassCastException in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final TextView tvTitle;

  private AdapterPayConditionBinding(@NonNull CardView rootView, @NonNull LinearLayout llNoData,
      @NonNull PieChart pieChart, @NonNull RecyclerView rvStatistics, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.pieChart = pieChart;
    this.rvStatistics = rvStatistics;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPayConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPayConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the manual addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_pay_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayConditionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // A view of another class under R.id.pieChart makes this typed assignment throw
      // ClassCastException instead of reporting a missing view.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rv_statistics;
      RecyclerView rvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found, so the holder never carries a null field.
      return new AdapterPayConditionBinding((CardView) rootView, llNoData, pieChart, rvStatistics,
          tvTitle);
    }
    // Example: with rv_statistics and tv_title both absent, the loop stops at rv_statistics and
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the adapter_info_statistics card: an MPAndroidChart
 * BarChart, a LinearLayout and two TextViews under a CardView root. inflate builds the view tree
 * and hands it to bind. bind looks up the four children in a fixed order and either returns a
 * complete binding or throws for the first id it cannot find, so every public field is non-null
 * once an instance exists.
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

public final class AdapterInfoStatisticsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvPercentageComplete;

  @NonNull
  public final TextView tvTitle;

  private AdapterInfoStatisticsBinding(@NonNull CardView rootView, @NonNull BarChart barChart,
      @NonNull LinearLayout llNoData, @NonNull TextView tvPercentageComplete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.llNoData = llNoData;
    this.tvPercentageComplete = tvPercentageComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInfoStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container generates layout parameters for the root while it is
    // inflated, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInfoStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the view, so the addView below is the only
    // place the view joins the parent, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_info_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInfoStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written and stop at the first miss. For example, if barChart and
    // ll_no_data are found but tv_percentage_complete is not, id still holds
    // R.id.tv_percentage_complete, the return is skipped and the exception below names that entry.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tv_percentage_complete;
      TextView tvPercentageComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterInfoStatisticsBinding((CardView) rootView, barChart, llNoData,
          tvPercentageComplete, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing title would be
    // reported with a name ending in "id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

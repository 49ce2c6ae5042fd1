/*
 * Binds the adapter_appeal_statistics layout, whose root is a CardView, to an object exposing a
 * LinearLayout, a MyPieChart, a RecyclerView and a TextView. inflate creates the views and calls
 * bind. bind resolves the four children by id and returns an instance only when all were found;
 * otherwise it throws a NullPointerException naming the missing id.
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
import com.example.zhihuiwuye.util.MyPieChart;

public final class AdapterAppealStatisticsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final MyPieChart myPieChart;

  /**
   * Only the reference is kept: bind sets no adapter or layout manager on it, so the caller must
   * supply them before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final TextView tvTitle;

  private AdapterAppealStatisticsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llNoData, @NonNull MyPieChart myPieChart,
      @NonNull RecyclerView rvStatistics, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.myPieChart = myPieChart;
    this.rvStatistics = rvStatistics;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppealStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the CardView root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppealStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the CardView root, which bind then casts.
    View root = inflater.inflate(R.layout.adapter_appeal_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppealStatisticsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others. It must match the layout exactly, or
      // the lookup returns null and bind throws.
      id = R.id.myPieChart;
      MyPieChart myPieChart = ViewBindings.findChildViewById(rootView, id);
      if (myPieChart == null) {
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

      return new AdapterAppealStatisticsBinding((CardView) rootView, llNoData, myPieChart,
          rvStatistics, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

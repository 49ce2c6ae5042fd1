/*
 * Wraps the adapter_statistics layout, a CardView root containing a LinearLayout, a MyPieChart
 * from the app's util package, a RecyclerView and three TextViews. inflate creates the tree and
 * passes the root to bind. bind finds each of the six children by id in a fixed order and fails on
 * the first one absent. Callers receive either a binding whose six fields are all set, or an
 * exception naming the missing view.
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

public final class AdapterStatisticsBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final MyPieChart mPieChart;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReturnRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each lookup has returned a view.
   */
  private AdapterStatisticsBinding(@NonNull CardView rootView, @NonNull LinearLayout llNoData,
      @NonNull MyPieChart mPieChart, @NonNull RecyclerView rvPolicy, @NonNull TextView tvRate,
      @NonNull TextView tvReturnRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.mPieChart = mPieChart;
    this.rvPolicy = rvPolicy;
    this.tvRate = tvRate;
    this.tvReturnRate = tvReturnRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes null and false, so the result is not attached and takes no layout parameters from a
   * parent.
   */
  @NonNull
  public static AdapterStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters here; attachToParent is applied by the
    // separate addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records each step before its check. If rv_policy is missing, ll_no_data and mPieChart are
    // found, the search breaks at rv_policy, and the three TextView ids are never examined.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.mPieChart;
      // Assigned as MyPieChart, so the view under this id must be that class or a subclass, or the
      // assignment throws ClassCastException.
      MyPieChart mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      id = R.id.rv_policy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_return_rate;
      TextView tvReturnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException at this cast.
      return new AdapterStatisticsBinding((CardView) rootView, llNoData, mPieChart, rvPolicy,
          tvRate, tvReturnRate, tvTitle);
    }
    // Names the id that broke the lookup, taken from the value left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

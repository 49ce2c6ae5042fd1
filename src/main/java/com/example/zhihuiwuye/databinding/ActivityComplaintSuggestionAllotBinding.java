/*
 * Binds the complaint suggestion allot layout to typed fields. The inflate overloads delegate to
 * bind, which finds six views by id in declaration order and then builds the holder from them. The
 * header is stored as a nested binding, and the rest as their concrete widget types, including a
 * SmartRefreshLayout from an external library. A missing id ends construction with a
 * NullPointerException carrying that id's resource name.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are built only by bind, and every field is final after construction.
 */
public final class ActivityComplaintSuggestionAllotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llSelectPlot;

  @NonNull
  public final RecyclerView rvComplaint;

  /**
   * This view is looked up by id the same way as the platform widgets, so the layout must declare
   * it with srl_refresh or bind fails.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvPlotName;

  private ActivityComplaintSuggestionAllotBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivNext,
      @NonNull LinearLayout llSelectPlot, @NonNull RecyclerView rvComplaint,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvPlotName) {
    this.rootView = rootView;
    this.header = header;
    this.ivNext = ivNext;
    this.llSelectPlot = llSelectPlot;
    this.rvComplaint = rvComplaint;
    this.srlRefresh = srlRefresh;
    this.tvPlotName = tvPlotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, so attaching getRoot is left to the caller.
   */
  @NonNull
  public static ActivityComplaintSuggestionAllotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false in the inflater call so that it returns the layout root. Attaching when
   * asked happens afterwards and then needs a non-null parent.
   */
  @NonNull
  public static ActivityComplaintSuggestionAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complaint_suggestion_allot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The header is checked first. For example, a layout missing both header and tv_plot_name
   * reports header.
   */
  @NonNull
  public static ActivityComplaintSuggestionAllotBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_select_plot;
      LinearLayout llSelectPlot = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPlot == null) {
        break missingId;
      }

      id = R.id.rv_complaint;
      RecyclerView rvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaint == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_plot_name;
      TextView tvPlotName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given this layout's root and not one of
      // its children.
      return new ActivityComplaintSuggestionAllotBinding((LinearLayout) rootView, headerBinding,
          ivNext, llSelectPlot, rvComplaint, srlRefresh, tvPlotName);
    }
    // The int id is converted to its resource name here so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

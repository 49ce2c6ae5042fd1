/*
 * Binds the fragment_complaint layout under a LinearLayout root. The layout holds a
 * ForbidEmojiEditText, an included header, an ImageView, a LinearLayout, a RecyclerView with a
 * SmartRefreshLayout, and text views for tv_plot_name and tv_search. It also has three groups,
 * Completed, DealWith and Process, each made of a RelativeLayout, a TextView and a plain View.
 * inflate builds the tree and bind looks up all seventeen ids in alphabetical order of their
 * names. bind then either builds the binding through the private constructor or throws, naming the
 * first id that is absent.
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
import com.example.zhihuiwuye.util.ForbidEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file R.layout.fragment_complaint.
 */
public final class FragmentComplaintBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etSearch;

  /**
   * The binding for the "header" included layout variable.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llSelectPlot;

  @NonNull
  public final RelativeLayout rlCompleted;

  @NonNull
  public final RelativeLayout rlDealWith;

  @NonNull
  public final RelativeLayout rlProcess;

  @NonNull
  public final RecyclerView rvComplaint;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvDealWith;

  @NonNull
  public final TextView tvPlotName;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewCompleted;

  @NonNull
  public final View viewDealWith;

  @NonNull
  public final View viewProcess;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private FragmentComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etSearch, @NonNull NavigationViewLayoutBinding header,
      @NonNull ImageView ivNext, @NonNull LinearLayout llSelectPlot,
      @NonNull RelativeLayout rlCompleted, @NonNull RelativeLayout rlDealWith,
      @NonNull RelativeLayout rlProcess, @NonNull RecyclerView rvComplaint,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvCompleted,
      @NonNull TextView tvDealWith, @NonNull TextView tvPlotName, @NonNull TextView tvProcess,
      @NonNull TextView tvSearch, @NonNull View viewCompleted, @NonNull View viewDealWith,
      @NonNull View viewProcess) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.ivNext = ivNext;
    this.llSelectPlot = llSelectPlot;
    this.rlCompleted = rlCompleted;
    this.rlDealWith = rlDealWith;
    this.rlProcess = rlProcess;
    this.rvComplaint = rvComplaint;
    this.srlRefresh = srlRefresh;
    this.tvCompleted = tvCompleted;
    this.tvDealWith = tvDealWith;
    this.tvPlotName = tvPlotName;
    this.tvProcess = tvProcess;
    this.tvSearch = tvSearch;
    this.viewCompleted = viewCompleted;
    this.viewDealWith = viewDealWith;
    this.viewProcess = viewProcess;
  }

  /**
   * Returns the root bind received, not a copy or a child, so the fragment shows exactly this
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root receives no container layout params and stays unattached.
   */
  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException. A
   * non-null parent with false still supplies the root's layout params.
   */
  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id being tried, so when any lookup returns null the break leaves id naming
   * that view. One absent view fails the whole call, and no partial binding is returned.
   */
  @NonNull
  public static FragmentComplaintBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.et_search;
      ForbidEmojiEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // header comes after et_search in the order, so a tree missing both reports et_search. Only
      // presence is checked before NavigationViewLayoutBinding.bind wraps the included layout.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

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

      // The Completed, DealWith and Process groups are looked up by type rather than by group:
      // first all three RelativeLayouts, then later all three TextViews, then all three Views.
      id = R.id.rl_completed;
      RelativeLayout rlCompleted = ViewBindings.findChildViewById(rootView, id);
      if (rlCompleted == null) {
        break missingId;
      }

      id = R.id.rl_deal_with;
      RelativeLayout rlDealWith = ViewBindings.findChildViewById(rootView, id);
      if (rlDealWith == null) {
        break missingId;
      }

      id = R.id.rl_process;
      RelativeLayout rlProcess = ViewBindings.findChildViewById(rootView, id);
      if (rlProcess == null) {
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

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_deal_with;
      TextView tvDealWith = ViewBindings.findChildViewById(rootView, id);
      if (tvDealWith == null) {
        break missingId;
      }

      id = R.id.tv_plot_name;
      TextView tvPlotName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotName == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_completed;
      View viewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleted == null) {
        break missingId;
      }

      id = R.id.view_deal_with;
      View viewDealWith = ViewBindings.findChildViewById(rootView, id);
      if (viewDealWith == null) {
        break missingId;
      }

      id = R.id.view_process;
      View viewProcess = ViewBindings.findChildViewById(rootView, id);
      if (viewProcess == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups succeed. A root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentComplaintBinding((LinearLayout) rootView, etSearch, binding_header, ivNext,
          llSelectPlot, rlCompleted, rlDealWith, rlProcess, rvComplaint, srlRefresh, tvCompleted,
          tvDealWith, tvPlotName, tvProcess, tvSearch, viewCompleted, viewDealWith, viewProcess);
    }
    // For example, if only tv_plot_name is absent, the ten earlier lookups succeed, id is left at
    // R.id.tv_plot_name, and the message ends in id/tv_plot_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown immediately, so callers never hold a binding whose fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

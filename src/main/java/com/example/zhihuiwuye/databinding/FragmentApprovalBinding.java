/*
 * Finds the views of the fragment_approval layout by id and holds them in final fields, so callers
 * can reach each widget without their own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind checks every required id in turn, then either builds the binding
 * through the private constructor or throws when one id is absent. The included header gets its
 * own NavigationViewLayoutBinding. The fields are set once and never reassigned, so a binding
 * stays tied to the one view tree it was built from.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file R.layout.fragment_approval.
 */
public final class FragmentApprovalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the root to that type. It
   * is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RelativeLayout rlDealWith;

  @NonNull
  public final RelativeLayout rlProcessed;

  @NonNull
  public final RelativeLayout rlSendCarbonCopy;

  @NonNull
  public final RecyclerView rvComplaint;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvDealWith;

  @NonNull
  public final TextView tvPlotName;

  @NonNull
  public final TextView tvProcessed;

  @NonNull
  public final TextView tvSendCarbonCopy;

  @NonNull
  public final View viewDealWith;

  @NonNull
  public final View viewProcessed;

  @NonNull
  public final View viewSendCarbonCopy;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private FragmentApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivNext,
      @NonNull LinearLayout llSelectPlot, @NonNull RelativeLayout rlDealWith,
      @NonNull RelativeLayout rlProcessed, @NonNull RelativeLayout rlSendCarbonCopy,
      @NonNull RecyclerView rvComplaint, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvDealWith, @NonNull TextView tvPlotName, @NonNull TextView tvProcessed,
      @NonNull TextView tvSendCarbonCopy, @NonNull View viewDealWith,
      @NonNull View viewProcessed, @NonNull View viewSendCarbonCopy) {
    this.rootView = rootView;
    this.header = header;
    this.ivNext = ivNext;
    this.llSelectPlot = llSelectPlot;
    this.rlDealWith = rlDealWith;
    this.rlProcessed = rlProcessed;
    this.rlSendCarbonCopy = rlSendCarbonCopy;
    this.rvComplaint = rvComplaint;
    this.srlRefresh = srlRefresh;
    this.tvDealWith = tvDealWith;
    this.tvPlotName = tvPlotName;
    this.tvProcessed = tvProcessed;
    this.tvSendCarbonCopy = tvSendCarbonCopy;
    this.viewDealWith = viewDealWith;
    this.viewProcessed = viewProcessed;
    this.viewSendCarbonCopy = viewSendCarbonCopy;
  }

  /**
   * Returns the same LinearLayout object that bind received, so a fragment can hand it back as its
   * content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws NullPointerException. With
   * it false, a non-null parent is still used to build the root's layout params.
   */
  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the new root rather than
    // the parent; attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.fragment_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in alphabetical order of their names, and id always holds the one being
   * tried. A failed lookup therefore leaves id on the missing view. Any single absent view fails
   * the whole call, and no partial binding is ever returned.
   */
  @NonNull
  public static FragmentApprovalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // The header is only checked for presence here. NavigationViewLayoutBinding.bind then
      // handles the views inside the included layout before any later id is looked up.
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

      // The DealWith, Processed and SendCarbonCopy suffixes each come as a RelativeLayout, a
      // TextView and a plain View, and all nine of these must be present.
      id = R.id.rl_deal_with;
      RelativeLayout rlDealWith = ViewBindings.findChildViewById(rootView, id);
      if (rlDealWith == null) {
        break missingId;
      }

      id = R.id.rl_processed;
      RelativeLayout rlProcessed = ViewBindings.findChildViewById(rootView, id);
      if (rlProcessed == null) {
        break missingId;
      }

      id = R.id.rl_sendCarbonCopy;
      RelativeLayout rlSendCarbonCopy = ViewBindings.findChildViewById(rootView, id);
      if (rlSendCarbonCopy == null) {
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

      id = R.id.tv_processed;
      TextView tvProcessed = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessed == null) {
        break missingId;
      }

      id = R.id.tv_sendCarbonCopy;
      TextView tvSendCarbonCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCarbonCopy == null) {
        break missingId;
      }

      id = R.id.view_deal_with;
      View viewDealWith = ViewBindings.findChildViewById(rootView, id);
      if (viewDealWith == null) {
        break missingId;
      }

      id = R.id.view_processed;
      View viewProcessed = ViewBindings.findChildViewById(rootView, id);
      if (viewProcessed == null) {
        break missingId;
      }

      id = R.id.view_sendCarbonCopy;
      View viewSendCarbonCopy = ViewBindings.findChildViewById(rootView, id);
      if (viewSendCarbonCopy == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fifteen lookups succeed. A root of another type
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentApprovalBinding((LinearLayout) rootView, binding_header, ivNext,
          llSelectPlot, rlDealWith, rlProcessed, rlSendCarbonCopy, rvComplaint, srlRefresh,
          tvDealWith, tvPlotName, tvProcessed, tvSendCarbonCopy, viewDealWith, viewProcessed,
          viewSendCarbonCopy);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, if
    // only ll_select_plot is absent, header and iv_next are found, id is left at
    // R.id.ll_select_plot, and the message ends in id/ll_select_plot.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at once, so a caller binding a tree that lacks any of these ids never receives a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

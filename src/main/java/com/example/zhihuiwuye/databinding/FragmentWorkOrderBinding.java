/*
 * Binds the fragment_work_order layout, rooted in a LinearLayout, to seven child views: a
 * ForbidEmojiEditText, an ImageView, a LinearLayout, a RecyclerView, a SmartRefreshLayout and two
 * TextViews. Because the constructor is private, callers get an instance only through the static
 * inflate or bind methods. bind resolves the ids in the order the fields are declared and fails
 * fast on the first one that is absent, throwing NullPointerException with that id's resource
 * name. Otherwise every field is non-null for the life of the binding.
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
import com.example.zhihuiwuye.util.ForbidEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ForbidEmojiEditText, so the layout must declare that class under et_search;
   * a view of another class there fails the typed lookup in bind.
   */
  @NonNull
  public final ForbidEmojiEditText etSearch;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llSelectPlot;

  @NonNull
  public final RecyclerView rvWorkOrder;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvPlotName;

  @NonNull
  public final TextView tvSearch;

  private FragmentWorkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etSearch, @NonNull ImageView ivNext,
      @NonNull LinearLayout llSelectPlot, @NonNull RecyclerView rvWorkOrder,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvPlotName,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivNext = ivNext;
    this.llSelectPlot = llSelectPlot;
    this.rvWorkOrder = rvWorkOrder;
    this.srlRefresh = srlRefresh;
    this.tvPlotName = tvPlotName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root, not the parent;
    // attaching happens on the next lines when requested.
    View root = inflater.inflate(R.layout.fragment_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.et_search;
      // The generic lookup casts to the declared type at assignment, so a view with this id but of
      // another type throws ClassCastException instead of breaking out.
      ForbidEmojiEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      id = R.id.rv_work_order;
      RecyclerView rvWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkOrder == null) {
        break missingId;
      }

      // srl_refresh is also the id used by the other fragment layouts here; the lookup is confined
      // to this rootView, so only this layout's refresh container is bound.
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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; tvPlotName and tvSearch share a type,
      // so swapping them would still compile.
      return new FragmentWorkOrderBinding((LinearLayout) rootView, etSearch, ivNext, llSelectPlot,
          rvWorkOrder, srlRefresh, tvPlotName, tvSearch);
    }
    // Only reached through break missingId, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

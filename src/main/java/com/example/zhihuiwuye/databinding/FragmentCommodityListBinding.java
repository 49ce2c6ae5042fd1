/*
 * Binds the fragment_commodity_list layout: a ForbidEmojiEditText, an included header, two
 * LinearLayouts, two RecyclerViews, a SmartRefreshLayout and a TextView, all under a
 * ConstraintLayout root. inflate builds the tree, and bind checks the eight ids in alphabetical
 * order of their names. bind creates the binding through the private constructor only when every
 * id is found; otherwise it throws with the name of the first one missing. The fields are final,
 * so a binding keeps the views of the tree it was built from.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file R.layout.fragment_commodity_list.
 */
public final class FragmentCommodityListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etSearch;

  /**
   * The binding for the "header" included layout variable.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llAddCategory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentCommodityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForbidEmojiEditText etSearch, @NonNull NavigationViewLayoutBinding header,
      @NonNull LinearLayout llAddCategory, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvCommodity,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.llAddCategory = llAddCategory;
    this.llSearch = llSearch;
    this.rvCategory = rvCategory;
    this.rvCommodity = rvCommodity;
    this.srlRefresh = srlRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static FragmentCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root. Attaching happens only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commodity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // et_search sorts before header, so a tree missing both reports et_search.
      id = R.id.et_search;
      ForbidEmojiEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      // Only presence is checked here; NavigationViewLayoutBinding.bind wraps the included layout
      // before the remaining ids are looked up.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_add_category;
      LinearLayout llAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (llAddCategory == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_commodity;
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed. A root of another type throws
      // ClassCastException here instead.
      return new FragmentCommodityListBinding((ConstraintLayout) rootView, etSearch, binding_header,
          llAddCategory, llSearch, rvCategory, rvCommodity, srlRefresh, tvSearch);
    }
    // For example, if only rv_commodity is absent, the first five lookups succeed, id is left at
    // R.id.rv_commodity, and the message ends in id/rv_commodity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

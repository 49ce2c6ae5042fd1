/*
 * Binds the fragment_commodity_category layout, whose ConstraintLayout root holds an included
 * header and one RecyclerView. inflate builds the tree and hands it to bind. bind checks both ids
 * in order, then either builds the binding or throws, naming the first missing id.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * A view binding class for the layout file R.layout.fragment_commodity_category.
 */
public final class FragmentCommodityCategoryBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type, and only once both lookups
   * have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding for the "header" included layout variable.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RecyclerView rvCategory;

  private FragmentCommodityCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.header = header;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the new root rather than parent. A null
    // parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_commodity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityCategoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // header is checked before rv_category, so a tree missing both reports header. The included
      // layout is wrapped by NavigationViewLayoutBinding.bind before the list is looked up.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the missing-view message.
      return new FragmentCommodityCategoryBinding((ConstraintLayout) rootView, binding_header,
          rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

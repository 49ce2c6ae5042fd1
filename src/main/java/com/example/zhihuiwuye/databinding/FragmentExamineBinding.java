/*
 * Binds the fragment_examine layout to typed fields: inflate builds the view tree and hands the
 * root to bind, which finds the RecyclerView and SmartRefreshLayout by id or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentExamineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPatrolList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentExamineBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvPatrolList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvPatrolList = rvPatrolList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params, and
    // attaching is left to the check below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the lookup that failed; if rv_patrol_list is
    // found but srl_refresh is not, the message names srl_refresh.
    missingId: {
      id = R.id.rv_patrol_list;
      RecyclerView rvPatrolList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatrolList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast means bind accepts only a FrameLayout root; any other view type throws
      // ClassCastException here.
      return new FragmentExamineBinding((FrameLayout) rootView, rvPatrolList, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes a RecyclerView and a SmartRefreshLayout from the fragment_member_info4 layout under a
 * FrameLayout root. The inflate overloads lead to bind, which checks rv_list first and srl_refresh
 * second. A caller gets either an instance with both views set or an exception naming the first
 * one missing.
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

public final class FragmentMemberInfo4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; this class only locates it, so
   * any refresh listener is attached by the caller.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentMemberInfo4Binding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberInfo4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberInfo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_info4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberInfo4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If both ids were absent, only rv_list would be reported, because the break on the first
    // failure skips the srl_refresh lookup.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new FragmentMemberInfo4Binding((FrameLayout) rootView, rvList, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id set to the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

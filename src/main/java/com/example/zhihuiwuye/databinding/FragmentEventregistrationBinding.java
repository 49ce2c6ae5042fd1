/*
 * Binds the fragment_eventregistration layout, whose root is a SmartRefreshLayout with a
 * RecyclerView inside it. bind looks up only rv_patrol_list, so the root and srlRefresh end up as
 * the same object. getRoot and srlRefresh therefore give callers one view under two names.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file R.layout.fragment_eventregistration.
 */
public final class FragmentEventregistrationBinding implements ViewBinding {
  /**
   * The same object as srlRefresh, so changes made through either field act on one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvPatrolList;

  /**
   * Never looked up by id; bind fills it from the root itself.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentEventregistrationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvPatrolList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvPatrolList = rvPatrolList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventregistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventregistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the SmartRefreshLayout root is returned to bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_eventregistration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventregistrationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // This is the only lookup that can fail, so the exception below can only name
      // rv_patrol_list.
      id = R.id.rv_patrol_list;
      RecyclerView rvPatrolList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatrolList == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      // If the root is not a SmartRefreshLayout, the cast just above throws ClassCastException
      // before this line is reached.
      return new FragmentEventregistrationBinding((SmartRefreshLayout) rootView, rvPatrolList,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates fragment_order_maintenance and binds a RecyclerView and a SmartRefreshLayout, both
 * found as children of a FrameLayout root. inflate creates the root and passes it to bind. bind
 * checks rv_patrol_list first and srl_refresh second, and throws a NullPointerException naming
 * whichever is missing first.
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

public final class FragmentOrderMaintenanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from id rv_patrol_list, the same id and field name FragmentPatrolBinding uses, but
   * looked up in this layout's own hierarchy.
   */
  @NonNull
  public final RecyclerView rvPatrolList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentOrderMaintenanceBinding(@NonNull FrameLayout rootView,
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
  public static FragmentOrderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false so the layout root is what
    // gets bound, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_order_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderMaintenanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_patrol_list;
      RecyclerView rvPatrolList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatrolList == null) {
        break missingId;
      }

      // Runs only after rv_patrol_list was found, so a missing refresh layout is reported only
      // when the list is present.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type fails here with
      // a ClassCastException.
      return new FragmentOrderMaintenanceBinding((FrameLayout) rootView, rvPatrolList, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_facility_equipment layout: either inflate overload produces
 * the view tree, and bind resolves its RecyclerView and SmartRefreshLayout by id, failing with a
 * NullPointerException that names the first missing one. The root must be a FrameLayout.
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

public final class FragmentFacilityEquipmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPatrolList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentFacilityEquipmentBinding(@NonNull FrameLayout rootView,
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
  public static FragmentFacilityEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacilityEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so when it is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_facility_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacilityEquipmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null stops the rest; with no rv_patrol_list found,
    // srl_refresh is never searched and the error names rv_patrol_list.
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

      return new FragmentFacilityEquipmentBinding((FrameLayout) rootView, rvPatrolList, srlRefresh);
    }
    // Reached only through a break, so id holds exactly the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

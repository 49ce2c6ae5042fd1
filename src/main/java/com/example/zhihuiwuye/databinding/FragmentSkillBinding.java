/*
 * Gives typed access to a layout whose root is a SmartRefreshLayout holding a RecyclerView. Both
 * inflate methods end in bind, which looks up only the list and reuses the root view as the
 * refresh layout.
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

public final class FragmentSkillBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvPatrolList;

  /**
   * The same object as rootView, exposed a second time under its own field name.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentSkillBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attachment happens below when asked for, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.fragment_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillBinding bind(@NonNull View rootView) {
    // The refresh layout is the root view itself; only the list has to be looked up.
    int id;
    missingId: {
      // The only lookup, so a missing list is the only case that reaches the exception below.
      id = R.id.rv_patrol_list;
      RecyclerView rvPatrolList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatrolList == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a SmartRefreshLayout.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new FragmentSkillBinding((SmartRefreshLayout) rootView, rvPatrolList, srlRefresh);
    }
    // Names the missing list by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

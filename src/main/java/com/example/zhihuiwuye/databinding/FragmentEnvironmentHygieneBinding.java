/*
 * Binds the fragment_environment_hygiene layout, a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout. bind looks up rv_patrol_list and then srl_refresh, and it returns a binding
 * only when both are found.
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

/**
 * A view binding class for the layout file R.layout.fragment_environment_hygiene.
 */
public final class FragmentEnvironmentHygieneBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type after both lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPatrolList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentEnvironmentHygieneBinding(@NonNull FrameLayout rootView,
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
  public static FragmentEnvironmentHygieneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvironmentHygieneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root comes back for bind. With attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_environment_hygiene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvironmentHygieneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // rv_patrol_list is tried first, so a tree missing both views reports rv_patrol_list.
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

      // A root that is not a FrameLayout fails this cast with ClassCastException rather than the
      // missing-view message.
      return new FragmentEnvironmentHygieneBinding((FrameLayout) rootView, rvPatrolList,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_training layout, rooted in a FrameLayout, to its RecyclerView and
 * SmartRefreshLayout. Both inflate methods inflate the layout without attaching, optionally add it
 * to the given parent, and then hand the root to bind. bind resolves rv_patrol_list before
 * srl_refresh and throws with the resource name of whichever is absent first; no nested binding is
 * created here.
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

public final class FragmentTrainingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPatrolList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentTrainingBinding(@NonNull FrameLayout rootView,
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
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the result is a detached view tree that
    // the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if both views are absent, the message
      // reports rv_patrol_list.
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

      // The root is cast without a check, so bind expects a FrameLayout; any other root type fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentTrainingBinding((FrameLayout) rootView, rvPatrolList, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

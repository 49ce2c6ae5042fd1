/*
 * Inflates fragment_my_sign_up and binds it. The SmartRefreshLayout root also serves as the
 * refresh view, and a RecyclerView child is the only view looked up by id. inflate builds the root
 * and hands it to bind, which throws naming rv_list if that child is absent.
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

public final class FragmentMySignUpBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentMySignUpBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView, so the layout root,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_my_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySignUpBinding bind(@NonNull View rootView) {
    // Only rv_list can be missing here, so whenever the block is left by break, id holds
    // R.id.rv_list.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The refresh layout is not searched for because it is the root itself, and
      // findChildViewById looks only below the root. As a result, srlRefresh and getRoot return
      // the same object.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new FragmentMySignUpBinding((SmartRefreshLayout) rootView, rvList, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

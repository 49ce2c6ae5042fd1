/*
 * Binds the activity_probkem_list layout to its header binding, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the views and passes the root to bind. bind checks header,
 * rv_list and srl_refresh in that order and returns a binding only when all three are found.
 * Otherwise it throws with the first missing id's resource name.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProbkemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RecyclerView rvList;

  /**
   * SmartRefreshLayout found by its own id, srl_refresh, in a separate lookup from rvList; both
   * are required.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityProbkemListBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.header = header;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProbkemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProbkemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching happens in the branch below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_probkem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProbkemListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // For example, with header and rv_list present but srl_refresh absent, id ends as
    // R.id.srl_refresh and that name appears in the exception.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped only after its view is found, so a missing header uses the shared
      // error path.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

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

      // All three lookups succeeded; the cast needs a LinearLayout root.
      return new ActivityProbkemListBinding((LinearLayout) rootView, binding_header, rvList,
          srlRefresh);
    }
    // getResourceName turns the failing id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

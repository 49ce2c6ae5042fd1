/*
 * Wraps the member message screen layout: a header, a list and a refresh container. inflate builds
 * the tree and passes it to bind. bind resolves the three views in order and throws on the first
 * one that is missing, so a returned binding always has all of its fields.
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

public final class ActivityMemberMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the header view rather than the view itself.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RecyclerView rvMsgNotice;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityMemberMessageBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull RecyclerView rvMsgNotice,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.header = header;
    this.rvMsgNotice = rvMsgNotice;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params fit its type, and attaching
    // is done only below; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberMessageBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out to the throw; id was set just before the failing search, so the
    // message names that view.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs right after header is found, so any exception from it propagates before rv_msg_notice
      // and srl_refresh are looked up.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rv_msg_notice;
      RecyclerView rvMsgNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgNotice == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and this is reached only
      // after all lookups succeed.
      return new ActivityMemberMessageBinding((LinearLayout) rootView, binding_header, rvMsgNotice,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

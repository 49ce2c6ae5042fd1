/*
 * Turns the message-notice layout into a typed object: inflate builds the view tree and bind
 * resolves the included header, a RecyclerView and a SmartRefreshLayout into final fields. If any
 * of the three is absent, bind throws, so callers get either a full binding or an exception.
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

public final class ActivityMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RecyclerView rvMsgNotice;

  /**
   * Typed as SmartRefreshLayout; if the layout puts a different class under srl_refresh, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityMessageNoticeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so inflate still returns the new root; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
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

      return new ActivityMessageNoticeBinding((LinearLayout) rootView, binding_header, rvMsgNotice,
          srlRefresh);
    }
    // If only srl_refresh is missing, both earlier lookups pass and the message names srl_refresh,
    // the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

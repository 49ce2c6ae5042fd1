/*
 * Binds the activity_wait_done_more layout: a LinearLayout root with a navigation header, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the view tree and hands its root to bind.
 * bind looks up header, rv_wait and srl_refresh in that order and stops at the first one missing.
 * That view's resource name goes into a NullPointerException, so no instance exists with an absent
 * view.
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

public final class ActivityWaitDoneMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * rvWait and srlRefresh are held as separate fields. Nothing in this class links the list to the
   * refresh layout or sets an adapter, so callers must wire them up.
   */
  @NonNull
  public final RecyclerView rvWait;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityWaitDoneMoreBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull RecyclerView rvWait,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.header = header;
    this.rvWait = rvWait;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitDoneMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitDoneMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that attachToParent alone decides whether addView runs.
    // When it does run, parent must not be null.
    View root = inflater.inflate(R.layout.activity_wait_done_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitDoneMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      // rv_wait is checked before srl_refresh. If both are missing, the exception names rv_wait,
      // and srl_refresh is never looked up.
      id = R.id.rv_wait;
      RecyclerView rvWait = ViewBindings.findChildViewById(rootView, id);
      if (rvWait == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // findChildViewById returns the type the caller assigns to. If the srl_refresh view is not a
      // SmartRefreshLayout, this assignment throws ClassCastException rather than taking the
      // missing-id path.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWaitDoneMoreBinding((LinearLayout) rootView, binding_header, rvWait,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the operation-log layout (activity_operation_log) to typed fields, so callers use these
 * fields instead of repeated id lookups. Both inflate methods end in bind, and a caller can also
 * pass an already inflated root straight to bind. bind looks up nineteen required entries by id
 * and builds the nested header binding along the way. It constructs the object only when every
 * lookup succeeds; otherwise it throws a NullPointerException that names the first missing id.
 * Every field is final, so a binding keeps pointing at the same views for its whole life.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances exist only through bind. Each public field holds the
 * view found under the matching id in the layout.
 */
public final class ActivityOperationLogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires. It is the same object that
   * was handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etSearch;

  /**
   * Not a view but a nested binding, built by NavigationViewLayoutBinding.bind from the view found
   * under R.id.header. The header's own children are reached through it.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivManagementArea;

  @NonNull
  public final LinearLayout llTimeEnd;

  @NonNull
  public final LinearLayout llTimeStart;

  /**
   * The declared type is what bind assigns the found view to, so a view of another type under
   * rl_management_area fails with ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout rlManagementArea;

  /**
   * Typed LinearLayout, unlike rlManagementArea, so the layout must hold a LinearLayout or a
   * subclass under rl_role.
   */
  @NonNull
  public final LinearLayout rlRole;

  @NonNull
  public final RecyclerView rvPatrolList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvDlcs;

  @NonNull
  public final TextView tvGw;

  @NonNull
  public final TextView tvManagementArea;

  @NonNull
  public final TextView tvMc;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRq;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvXh;

  private ActivityOperationLogBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etSearch, @NonNull NavigationViewLayoutBinding header,
      @NonNull ImageView ivManagementArea, @NonNull LinearLayout llTimeEnd,
      @NonNull LinearLayout llTimeStart, @NonNull RelativeLayout rlManagementArea,
      @NonNull LinearLayout rlRole, @NonNull RecyclerView rvPatrolList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvDlcs, @NonNull TextView tvGw,
      @NonNull TextView tvManagementArea, @NonNull TextView tvMc, @NonNull TextView tvRole,
      @NonNull TextView tvRq, @NonNull TextView tvSearch, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart, @NonNull TextView tvXh) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.ivManagementArea = ivManagementArea;
    this.llTimeEnd = llTimeEnd;
    this.llTimeStart = llTimeStart;
    this.rlManagementArea = rlManagementArea;
    this.rlRole = rlRole;
    this.rvPatrolList = rvPatrolList;
    this.srlRefresh = srlRefresh;
    this.tvDlcs = tvDlcs;
    this.tvGw = tvGw;
    this.tvManagementArea = tvManagementArea;
    this.tvMc = tvMc;
    this.tvRole = tvRole;
    this.tvRq = tvRq;
    this.tvSearch = tvSearch;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvXh = tvXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no LayoutParams from a parent for its layout_
   * attributes, and the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityOperationLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. Inflating with attach
    // true would return the parent rather than the new root, and bind must receive the root. The
    // parent, if given, still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_operation_log, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationLogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.et_search;
      ForbidEmojiEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as the header view is found, before the remaining lookups. Anything
      // NavigationViewLayoutBinding.bind raises for the header's inner views therefore surfaces
      // before later ids are checked.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_management_area;
      ImageView ivManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (ivManagementArea == null) {
        break missingId;
      }

      id = R.id.ll_time_end;
      LinearLayout llTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEnd == null) {
        break missingId;
      }

      id = R.id.ll_time_start;
      LinearLayout llTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (llTimeStart == null) {
        break missingId;
      }

      id = R.id.rl_management_area;
      RelativeLayout rlManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (rlManagementArea == null) {
        break missingId;
      }

      id = R.id.rl_role;
      LinearLayout rlRole = ViewBindings.findChildViewById(rootView, id);
      if (rlRole == null) {
        break missingId;
      }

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

      id = R.id.tv_dlcs;
      TextView tvDlcs = ViewBindings.findChildViewById(rootView, id);
      if (tvDlcs == null) {
        break missingId;
      }

      id = R.id.tv_gw;
      TextView tvGw = ViewBindings.findChildViewById(rootView, id);
      if (tvGw == null) {
        break missingId;
      }

      id = R.id.tv_management_area;
      TextView tvManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementArea == null) {
        break missingId;
      }

      id = R.id.tv_mc;
      TextView tvMc = ViewBindings.findChildViewById(rootView, id);
      if (tvMc == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_rq;
      TextView tvRq = ViewBindings.findChildViewById(rootView, id);
      if (tvRq == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_xh;
      TextView tvXh = ViewBindings.findChildViewById(rootView, id);
      if (tvXh == null) {
        break missingId;
      }

      // The cast means a root of another type fails with ClassCastException here, even when all
      // nineteen ids are present.
      return new ActivityOperationLogBinding((LinearLayout) rootView, etSearch, binding_header,
          ivManagementArea, llTimeEnd, llTimeStart, rlManagementArea, rlRole, rvPatrolList,
          srlRefresh, tvDlcs, tvGw, tvManagementArea, tvMc, tvRole, tvRq, tvSearch, tvTimeEnd,
          tvTimeStart, tvXh);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that id into a readable name: a layout lacking tv_xh gives a message ending in
    // id/tv_xh. If both tv_rq and tv_xh were missing, only tv_rq is reported, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

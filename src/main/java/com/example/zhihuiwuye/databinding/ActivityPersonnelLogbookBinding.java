/*
 * Binds the personnel logbook layout to typed, final references for its search box, header,
 * management area and role rows, list, refresh container and text labels. A caller gets an
 * instance from either inflate overload, which inflates R.layout.activity_personnel_logbook and
 * passes the root to bind. A caller can also call bind directly on a view already inflated from
 * that layout. bind looks up each required id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. A returned instance therefore never has a null
 * view field.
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

public final class ActivityPersonnelLogbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etSearch;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivManagementArea;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlManagementArea;

  @NonNull
  public final LinearLayout rlRole;

  @NonNull
  public final RecyclerView rvPatrolList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvData;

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
  public final TextView tvSfdk;

  @NonNull
  public final TextView tvXh;

  /**
   * Private, so bind is the only way to create an instance; each argument is stored unchanged in a
   * final field.
   */
  private ActivityPersonnelLogbookBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etSearch, @NonNull NavigationViewLayoutBinding header,
      @NonNull ImageView ivManagementArea, @NonNull LinearLayout llData,
      @NonNull RelativeLayout rlManagementArea, @NonNull LinearLayout rlRole,
      @NonNull RecyclerView rvPatrolList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvData, @NonNull TextView tvDlcs, @NonNull TextView tvGw,
      @NonNull TextView tvManagementArea, @NonNull TextView tvMc, @NonNull TextView tvRole,
      @NonNull TextView tvRq, @NonNull TextView tvSearch, @NonNull TextView tvSfdk,
      @NonNull TextView tvXh) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.ivManagementArea = ivManagementArea;
    this.llData = llData;
    this.rlManagementArea = rlManagementArea;
    this.rlRole = rlRole;
    this.rvPatrolList = rvPatrolList;
    this.srlRefresh = srlRefresh;
    this.tvData = tvData;
    this.tvDlcs = tvDlcs;
    this.tvGw = tvGw;
    this.tvManagementArea = tvManagementArea;
    this.tvMc = tvMc;
    this.tvRole = tvRole;
    this.tvRq = tvRq;
    this.tvSearch = tvSearch;
    this.tvSfdk = tvSfdk;
    this.tvXh = tvXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root with no lookup, meeting the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static ActivityPersonnelLogbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonnelLogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so it can supply layout parameters, then attaches by hand below; bind
    // runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_personnel_logbook, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonnelLogbookBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id always holds the resource id currently being looked up, so when a break leaves the block
    // it names exactly the view that was missing.
    missingId: {
      // Lookups run in this order and stop at the first failure; for example, if et_search is
      // found but header is not, the block breaks with id equal to R.id.header and the later
      // sixteen ids are never searched.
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
      // The header view is found first and only then wrapped, so a missing header is reported
      // through the shared error path below rather than inside the nested bind.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_management_area;
      ImageView ivManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (ivManagementArea == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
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

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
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

      id = R.id.tv_sfdk;
      TextView tvSfdk = ViewBindings.findChildViewById(rootView, id);
      if (tvSfdk == null) {
        break missingId;
      }

      id = R.id.tv_xh;
      TextView tvXh = ViewBindings.findChildViewById(rootView, id);
      if (tvXh == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityPersonnelLogbookBinding((LinearLayout) rootView, etSearch, binding_header,
          ivManagementArea, llData, rlManagementArea, rlRole, rvPatrolList, srlRefresh, tvData,
          tvDlcs, tvGw, tvManagementArea, tvMc, tvRole, tvRq, tvSearch, tvSfdk, tvXh);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // identifies the missing view by name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the search box, search row, header, list, refresh layout and search
 * button of the report-warning layout. Unlike the sibling layouts, its root is a ConstraintLayout.
 * The inflate methods build the tree and hand it to bind, which finds the six required children in
 * order and wraps the header in its own binding. The first missing id ends the lookup with a
 * NullPointerException. Otherwise the private constructor stores every reference.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReportWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etSearch;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvWarning;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSearch;

  private ActivityReportWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForbidEmojiEditText etSearch, @NonNull NavigationViewLayoutBinding header,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvWarning,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.llSearch = llSearch;
    this.rvWarning = rvWarning;
    this.srlRefresh = srlRefresh;
    this.tvSearch = tvSearch;
  }

  /**
   * The root type is ConstraintLayout, so callers get that type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the layout root comes back; addView runs only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportWarningBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.et_search;
      // A view with this id that is not a ForbidEmojiEditText fails with a ClassCastException on
      // this assignment.
      ForbidEmojiEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding headerBinding = NavigationViewLayoutBinding.bind(header);

      // This id is spelled llSearch, unlike the snake-case ids around it, and must match the
      // layout exactly as written.
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_warning;
      RecyclerView rvWarning = ViewBindings.findChildViewById(rootView, id);
      if (rvWarning == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivityReportWarningBinding((ConstraintLayout) rootView, etSearch, headerBinding,
          llSearch, rvWarning, srlRefresh, tvSearch);
    }
    // id still holds the lookup that failed. For example, a missing tv_search gives "Missing
    // required view with ID: com.example.zhihuiwuye:id/tv_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates fragment_no_membership and binds a search field, a search text view, a refresh layout
 * and a list inside a LinearLayout root. Here srl_refresh is a child found by id like the others,
 * not the root. bind throws a NullPointerException naming the first of et_search, rv_list,
 * srl_refresh and tv_search, checked in that order, that it cannot find.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNoMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ForbidEmojiEditText, so the view with id et_search must be of that class. Otherwise
   * the assignment from the generic lookup fails with a ClassCastException.
   */
  @NonNull
  public final ForbidEmojiEditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSearch;

  private FragmentNoMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etSearch, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false so the returned view is the
    // layout root, which addView attaches when requested.
    View root = inflater.inflate(R.layout.fragment_no_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoMembershipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_search;
      ForbidEmojiEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Looked up by id because the refresh layout sits below the LinearLayout root in this layout
      // rather than being the root.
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

      // The cast requires the layout's root to be a LinearLayout; a different root type fails here
      // with a ClassCastException.
      return new FragmentNoMembershipBinding((LinearLayout) rootView, etSearch, rvList, srlRefresh,
          tvSearch);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_announcement layout, exposing its list and refresh container through typed
 * fields. Both inflate overloads go through bind, which looks up header, rv_announcement and
 * srl_refresh in that order. bind wraps the header in its own NavigationViewLayoutBinding and
 * throws a NullPointerException naming the first id absent.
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

public final class ActivityAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RecyclerView rvAnnouncement;

  /**
   * SmartRefreshLayout from the scwang library. The binding only holds the reference, so refresh
   * and load listeners must be attached by the caller.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Private: instances come only from bind, so all three arguments have passed a null check.
   */
  private ActivityAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull RecyclerView rvAnnouncement,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.header = header;
    this.rvAnnouncement = rvAnnouncement;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but returns the layout's own LinearLayout root;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The header is checked first, so its nested bind runs before the list and refresh lookups,
      // and a missing header id is reported ahead of the others.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rv_announcement;
      RecyclerView rvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnouncement == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException even though every lookup succeeded.
      return new ActivityAnnouncementBinding((LinearLayout) rootView, binding_header,
          rvAnnouncement, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_noticw_carousel layout: a LinearLayout root containing a second LinearLayout
 * and a TextView. bind looks both up by id before building the binding. If either is missing, it
 * throws and names the id.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterNoticwCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a separate LinearLayout from rootView. The child lookup in bind searches beneath the
   * root, so the root itself cannot satisfy this id.
   */
  @NonNull
  public final LinearLayout llBannerNotice;

  @NonNull
  public final TextView tvBannerNotice;

  private AdapterNoticwCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBannerNotice, @NonNull TextView tvBannerNotice) {
    this.rootView = rootView;
    this.llBannerNotice = llBannerNotice;
    this.tvBannerNotice = tvBannerNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoticwCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoticwCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_noticw_carousel, parent, false);
    if (attachToParent) {
      // Attaching happens here, not in the inflater, so parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoticwCarouselBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ll_banner_notice;
      LinearLayout llBannerNotice = ViewBindings.findChildViewById(rootView, id);
      if (llBannerNotice == null) {
        break missingId;
      }

      id = R.id.tv_banner_notice;
      TextView tvBannerNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerNotice == null) {
        break missingId;
      }

      // Both children were found, but a root of any type other than LinearLayout still throws
      // ClassCastException in this cast.
      return new AdapterNoticwCarouselBinding((LinearLayout) rootView, llBannerNotice,
          tvBannerNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

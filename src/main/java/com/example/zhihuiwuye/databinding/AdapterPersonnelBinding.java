/*
 * Inflates or wraps the adapter_personnel layout, a LinearLayout row with six TextViews held as
 * final fields. Both inflate overloads pass the new tree to bind, which can also wrap a view
 * inflated elsewhere. bind looks the six IDs up in a fixed order and constructs the holder only if
 * every one is found. Otherwise it throws NullPointerException naming the first ID that failed.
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

/**
 * 人员实体的自动生成填充类
 */
public final class AdapterPersonnelBinding implements ViewBinding {
  /**
   * Root for getRoot; bind obtains it by casting, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDlcs;

  @NonNull
  public final TextView tvGw;

  @NonNull
  public final TextView tvJrdlcs;

  @NonNull
  public final TextView tvMc;

  @NonNull
  public final TextView tvRq;

  @NonNull
  public final TextView tvXh;

  /**
   * Private; only bind calls it, after checking each view for null.
   */
  private AdapterPersonnelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDlcs,
      @NonNull TextView tvGw, @NonNull TextView tvJrdlcs, @NonNull TextView tvMc,
      @NonNull TextView tvRq, @NonNull TextView tvXh) {
    this.rootView = rootView;
    this.tvDlcs = tvDlcs;
    this.tvGw = tvGw;
    this.tvJrdlcs = tvJrdlcs;
    this.tvMc = tvMc;
    this.tvRq = tvRq;
    this.tvXh = tvXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_personnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonnelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      // Checks run from tv_dlcs through tv_xh; when several IDs are absent, this order decides
      // which one the exception names.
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

      id = R.id.tv_jrdlcs;
      TextView tvJrdlcs = ViewBindings.findChildViewById(rootView, id);
      if (tvJrdlcs == null) {
        break missingId;
      }

      id = R.id.tv_mc;
      TextView tvMc = ViewBindings.findChildViewById(rootView, id);
      if (tvMc == null) {
        break missingId;
      }

      id = R.id.tv_rq;
      TextView tvRq = ViewBindings.findChildViewById(rootView, id);
      if (tvRq == null) {
        break missingId;
      }

      id = R.id.tv_xh;
      TextView tvXh = ViewBindings.findChildViewById(rootView, id);
      if (tvXh == null) {
        break missingId;
      }

      // All six views exist at this point; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AdapterPersonnelBinding((LinearLayout) rootView, tvDlcs, tvGw, tvJrdlcs, tvMc,
          tvRq, tvXh);
    }
    // Example: if tv_gw and tv_rq are both absent, id still holds R.id.tv_gw, so the message
    // reports only tv_gw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

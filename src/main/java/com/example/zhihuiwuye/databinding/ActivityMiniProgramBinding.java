/*
 * Turns the mini-program layout into a typed object: inflate builds the view tree and passes its
 * root to bind, which finds the included header, a RecyclerView, five TextViews and a plain View
 * and keeps them in final fields. bind checks them in the same alphabetical order as the fields
 * and throws at the first absent one, so a returned binding has all eight set.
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

public final class ActivityMiniProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * bind only finds the RecyclerView; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvPatrolList;

  /**
   * The five TextViews keep the short id names of the layout, each looked up by its own id.
   */
  @NonNull
  public final TextView tvDlcs;

  @NonNull
  public final TextView tvMc;

  @NonNull
  public final TextView tvRq;

  @NonNull
  public final TextView tvSfdk;

  @NonNull
  public final TextView tvXh;

  /**
   * Plain View, so the layout may use any view class under view_bottom.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private; instances come only from bind once all eight lookups succeed.
   */
  private ActivityMiniProgramBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull RecyclerView rvPatrolList,
      @NonNull TextView tvDlcs, @NonNull TextView tvMc, @NonNull TextView tvRq,
      @NonNull TextView tvSfdk, @NonNull TextView tvXh, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.header = header;
    this.rvPatrolList = rvPatrolList;
    this.tvDlcs = tvDlcs;
    this.tvMc = tvMc;
    this.tvRq = tvRq;
    this.tvSfdk = tvSfdk;
    this.tvXh = tvXh;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens afterwards because inflating with attach set returns the parent, not the
    // root bind needs; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mini_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniProgramBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header View is rewrapped by NavigationViewLayoutBinding.bind, so header exposes that
      // layout's own typed children.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rv_patrol_list;
      RecyclerView rvPatrolList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatrolList == null) {
        break missingId;
      }

      id = R.id.tv_dlcs;
      TextView tvDlcs = ViewBindings.findChildViewById(rootView, id);
      if (tvDlcs == null) {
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

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMiniProgramBinding((LinearLayout) rootView, binding_header, rvPatrolList,
          tvDlcs, tvMc, tvRq, tvSfdk, tvXh, viewBottom);
    }
    // Example: a layout without tv_rq passes the first four lookups and stops there, so tv_sfdk,
    // tv_xh and view_bottom are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

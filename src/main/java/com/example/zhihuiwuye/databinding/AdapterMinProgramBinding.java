/*
 * Gives typed access to the views of the adapter_min_program layout: a RelativeLayout root, five
 * TextViews and one plain View. Both inflate overloads build the view tree and pass it to bind,
 * which looks up every child by id in a fixed order before calling the private constructor, so a
 * returned binding never holds a null field.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterMinProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDlcs;

  @NonNull
  public final TextView tvGw;

  @NonNull
  public final TextView tvJrdlcs;

  @NonNull
  public final TextView tvMc;

  @NonNull
  public final TextView tvXh;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so each instance comes from bind after all six lookups succeed.
   */
  private AdapterMinProgramBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDlcs,
      @NonNull TextView tvGw, @NonNull TextView tvJrdlcs, @NonNull TextView tvMc,
      @NonNull TextView tvXh, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.tvDlcs = tvDlcs;
    this.tvGw = tvGw;
    this.tvJrdlcs = tvJrdlcs;
    this.tvMc = tvMc;
    this.tvXh = tvXh;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
   * view is added somewhere.
   */
  @NonNull
  public static AdapterMinProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMinProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching happens below through addView.
    // Setting attachToParent to true with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_min_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMinProgramBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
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

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new AdapterMinProgramBinding((RelativeLayout) rootView, tvDlcs, tvGw, tvJrdlcs, tvMc,
          tvXh, viewBottom);
    }
    // getResourceName returns the package:id/name form. A layout lacking tv_gw ends the message
    // with id/tv_gw, even if tv_xh is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

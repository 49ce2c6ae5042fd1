/*
 * Binds the adapter_date layout, a RelativeLayout holding a TextView and a ShapeableImageView, to
 * two final fields. Both inflate overloads route through bind, which checks tv_day then v_date and
 * throws on the first one missing.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ShapeableImageView vDate;

  private AdapterDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDay,
      @NonNull ShapeableImageView vDate) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.vDate = vDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.v_date;
      // The found view is cast to ShapeableImageView on assignment, so a view of another type with
      // this id throws ClassCastException.
      ShapeableImageView vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new AdapterDateBinding((RelativeLayout) rootView, tvDay, vDate);
    }
    // When tv_day is found but v_date is not, id is R.id.v_date and the message carries v_date's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

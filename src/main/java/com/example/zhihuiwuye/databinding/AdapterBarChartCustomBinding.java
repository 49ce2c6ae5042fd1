/*
 * Binds layout adapter_bar_chart_custom, a RelativeLayout holding five text views and four plain
 * views. The inflate overloads inflate the layout detached, add it to a parent when requested, and
 * then call bind. bind finds each of the nine children in order, and on the first miss throws
 * naming that ID. Because construction happens only after every lookup succeeds, all public fields
 * of a returned instance are non-null.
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

public final class AdapterBarChartCustomBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout, returned by getRoot; the nine public fields all refer to views
   * inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvLeftRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRight;

  private AdapterBarChartCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLeftNum, @NonNull TextView tvLeftRate, @NonNull TextView tvName,
      @NonNull TextView tvRightNum, @NonNull TextView tvRightRate, @NonNull View viewCenter,
      @NonNull View viewLeft, @NonNull View viewLine, @NonNull View viewRight) {
    this.rootView = rootView;
    this.tvLeftNum = tvLeftNum;
    this.tvLeftRate = tvLeftRate;
    this.tvName = tvName;
    this.tvRightNum = tvRightNum;
    this.tvRightRate = tvRightRate;
    this.viewCenter = viewCenter;
    this.viewLeft = viewLeft;
    this.viewLine = viewLine;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBarChartCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBarChartCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own RelativeLayout; if attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_bar_chart_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBarChartCustomBinding bind(@NonNull View rootView) {
    int id;
    // The label gives one exit for every failed lookup: id is set before each search, so a break
    // leaves it at the missing view's ID and the nine lookups stop there. For example, if only
    // view_line is missing, the seven earlier lookups succeed, view_right is never searched, and
    // the throw names view_line.
    missingId: {
      id = R.id.tv_left_num;
      TextView tvLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_left_rate;
      TextView tvLeftRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      TextView tvRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.tv_right_rate;
      TextView tvRightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRate == null) {
        break missingId;
      }

      // These four lookups ask only for View, so any widget type carrying the ID satisfies them;
      // only presence is checked.
      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout's top level is not a RelativeLayout.
      return new AdapterBarChartCustomBinding((RelativeLayout) rootView, tvLeftNum, tvLeftRate,
          tvName, tvRightNum, tvRightRate, viewCenter, viewLeft, viewLine, viewRight);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to four child views of the activity_examine layout. Callers get an
 * instance from inflate, which builds the tree and hands it to bind, or by passing an already
 * inflated tree to bind. bind is the only path to the private constructor and reaches it only
 * after every lookup succeeds.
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
import androidx.viewpager.widget.ViewPager;

import com.example.zhihuiwuye.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Views of activity_examine that ExamineActivity reads; the header include has no field here.
 */
public final class ActivityExamineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the bound view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and, like the other view fields, never null, because bind throws
   * before constructing when a lookup fails.
   */
  @NonNull
  public final LinearLayout llAuditType;

  @NonNull
  public final SlidingTabLayout stlMode;

  @NonNull
  public final TextView tvAuditType;

  @NonNull
  public final ViewPager viewPager;

  private ActivityExamineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAuditType,
      @NonNull SlidingTabLayout stlMode, @NonNull TextView tvAuditType,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llAuditType = llAuditType;
    this.stlMode = stlMode;
    this.tvAuditType = tvAuditType;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false, so parent only shapes its layout parameters. It
   * is then added to parent by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the message.
    int id;
    missingId: {
      id = R.id.ll_audit_type;
      LinearLayout llAuditType = ViewBindings.findChildViewById(rootView, id);
      if (llAuditType == null) {
        break missingId;
      }

      id = R.id.stl_mode;
      SlidingTabLayout stlMode = ViewBindings.findChildViewById(rootView, id);
      if (stlMode == null) {
        break missingId;
      }

      id = R.id.tv_audit_type;
      TextView tvAuditType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditType == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityExamineBinding((LinearLayout) rootView, llAuditType, stlMode, tvAuditType,
          viewPager);
    }
    // If stl_mode is absent, id still holds R.id.stl_mode when the block is left, so the message
    // ends with id/stl_mode; the layout found before it is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

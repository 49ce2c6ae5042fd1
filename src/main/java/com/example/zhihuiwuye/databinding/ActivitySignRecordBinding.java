/*
 * Binds the views of the activity_sign_record layout to typed fields so callers avoid repeated id
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind looks up every
 * required id under that root in a fixed order and wraps the included header in a
 * NavigationViewLayoutBinding. Only after all of that does it call the private constructor. The
 * first lookup that returns null stops the sequence and throws with that id's resource name, so an
 * instance exists only when all twenty-one child views were found.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivitySignRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDate;

  @NonNull
  public final FrameLayout flDownMonth;

  @NonNull
  public final FrameLayout flUpMonth;

  /**
   * A nested binding rather than a View, so the views of the included navigation layout are
   * reached through its own fields.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlDealWith;

  @NonNull
  public final RelativeLayout rlProcessed;

  @NonNull
  public final RelativeLayout rlSingDays;

  @NonNull
  public final RecyclerView rvDate;

  /**
   * Declared as a TextView, not a RecyclerView, so callers must use it as text.
   */
  @NonNull
  public final TextView rvNo;

  @NonNull
  public final RecyclerView rvPunch;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvDealWith;

  @NonNull
  public final TextView tvProcessed;

  @NonNull
  public final TextView tvSignAllTips;

  @NonNull
  public final TextView tvSignDayTips;

  @NonNull
  public final TextView tvSingAllDay;

  @NonNull
  public final TextView tvSingDay;

  /**
   * Bound from the id named view and not narrowed past View, so anything more specific needs a
   * cast by the caller.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDealWith;

  @NonNull
  public final View viewProcessed;

  /**
   * Private so that bind is the only way in; every argument has already been checked non-null
   * there.
   */
  private ActivitySignRecordBinding(@NonNull LinearLayout rootView, @NonNull CardView cvDate,
      @NonNull FrameLayout flDownMonth, @NonNull FrameLayout flUpMonth,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llDate,
      @NonNull RelativeLayout rlDealWith, @NonNull RelativeLayout rlProcessed,
      @NonNull RelativeLayout rlSingDays, @NonNull RecyclerView rvDate, @NonNull TextView rvNo,
      @NonNull RecyclerView rvPunch, @NonNull TextView tvCurrentDate, @NonNull TextView tvDealWith,
      @NonNull TextView tvProcessed, @NonNull TextView tvSignAllTips,
      @NonNull TextView tvSignDayTips, @NonNull TextView tvSingAllDay, @NonNull TextView tvSingDay,
      @NonNull View view, @NonNull View viewDealWith, @NonNull View viewProcessed) {
    this.rootView = rootView;
    this.cvDate = cvDate;
    this.flDownMonth = flDownMonth;
    this.flUpMonth = flUpMonth;
    this.header = header;
    this.llDate = llDate;
    this.rlDealWith = rlDealWith;
    this.rlProcessed = rlProcessed;
    this.rlSingDays = rlSingDays;
    this.rvDate = rvDate;
    this.rvNo = rvNo;
    this.rvPunch = rvPunch;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDealWith = tvDealWith;
    this.tvProcessed = tvProcessed;
    this.tvSignAllTips = tvSignAllTips;
    this.tvSignDayTips = tvSignDayTips;
    this.tvSingAllDay = tvSingAllDay;
    this.tvSingDay = tvSingDay;
    this.view = view;
    this.viewDealWith = viewDealWith;
    this.viewProcessed = viewProcessed;
  }

  /**
   * Returns the same root on every call; the other fields are all descendants of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself rather than the
    // parent, while a non-null parent still supplies its layout params; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_sign_record, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; it must be a LinearLayout, or the cast at
   * the end throws ClassCastException.
   */
  @NonNull
  public static ActivitySignRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is assigned before each search, so after a break it still holds the id that failed; the
    // order of lookups decides which one is reported, e.g. with both cv_date and rv_date absent
    // the message names cv_date.
    missingId: {
      id = R.id.cv_date;
      CardView cvDate = ViewBindings.findChildViewById(rootView, id);
      if (cvDate == null) {
        break missingId;
      }

      id = R.id.fl_down_month;
      FrameLayout flDownMonth = ViewBindings.findChildViewById(rootView, id);
      if (flDownMonth == null) {
        break missingId;
      }

      id = R.id.fl_up_month;
      FrameLayout flUpMonth = ViewBindings.findChildViewById(rootView, id);
      if (flUpMonth == null) {
        break missingId;
      }

      // Looked up as a plain View and then wrapped; the lookups inside the included layout happen
      // in NavigationViewLayoutBinding, not here.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rl_deal_with;
      RelativeLayout rlDealWith = ViewBindings.findChildViewById(rootView, id);
      if (rlDealWith == null) {
        break missingId;
      }

      id = R.id.rl_processed;
      RelativeLayout rlProcessed = ViewBindings.findChildViewById(rootView, id);
      if (rlProcessed == null) {
        break missingId;
      }

      id = R.id.rl_sing_days;
      RelativeLayout rlSingDays = ViewBindings.findChildViewById(rootView, id);
      if (rlSingDays == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_no;
      TextView rvNo = ViewBindings.findChildViewById(rootView, id);
      if (rvNo == null) {
        break missingId;
      }

      id = R.id.rv_punch;
      RecyclerView rvPunch = ViewBindings.findChildViewById(rootView, id);
      if (rvPunch == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tv_deal_with;
      TextView tvDealWith = ViewBindings.findChildViewById(rootView, id);
      if (tvDealWith == null) {
        break missingId;
      }

      id = R.id.tv_processed;
      TextView tvProcessed = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessed == null) {
        break missingId;
      }

      id = R.id.tv_sign_all_tips;
      TextView tvSignAllTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAllTips == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_tips;
      TextView tvSignDayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDayTips == null) {
        break missingId;
      }

      id = R.id.tv_sing_all_day;
      TextView tvSingAllDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSingAllDay == null) {
        break missingId;
      }

      id = R.id.tv_sing_day;
      TextView tvSingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSingDay == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_deal_with;
      View viewDealWith = ViewBindings.findChildViewById(rootView, id);
      if (viewDealWith == null) {
        break missingId;
      }

      id = R.id.view_processed;
      View viewProcessed = ViewBindings.findChildViewById(rootView, id);
      if (viewProcessed == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null.
      return new ActivitySignRecordBinding((LinearLayout) rootView, cvDate, flDownMonth, flUpMonth,
          binding_header, llDate, rlDealWith, rlProcessed, rlSingDays, rvDate, rvNo, rvPunch,
          tvCurrentDate, tvDealWith, tvProcessed, tvSignAllTips, tvSignDayTips, tvSingAllDay,
          tvSingDay, view, viewDealWith, viewProcessed);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message, and throwing here keeps bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

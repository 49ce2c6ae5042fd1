/*
 * Turns the meter-reading layout into a typed object holding eighteen child views: a top
 * ConstraintLayout, the app's ForbidEmojiEditText, the included header, an ImageView, six
 * LinearLayouts, a bottom RelativeLayout, a RecyclerView, four TextViews and two plain Views.
 * inflate builds the view tree and passes its root to bind, which looks each view up in field
 * order and throws on the first one that is absent. The private constructor only stores what bind
 * found, so every field of a returned binding is set.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;

public final class ActivityMeterReadingBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is not one of the eighteen looked-up
   * children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Declared as the app's ForbidEmojiEditText, so et_search must be that class in the layout or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ForbidEmojiEditText etSearch;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivIsmeter;

  @NonNull
  public final LinearLayout llApprovalPending;

  @NonNull
  public final LinearLayout llExamineApprove;

  @NonNull
  public final LinearLayout llExaminedApproved;

  @NonNull
  public final LinearLayout llHousingEstate;

  @NonNull
  public final LinearLayout llShapeEdit;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvMeterReading;

  @NonNull
  public final TextView tvApprovalPending;

  @NonNull
  public final TextView tvExaminedApproved;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTodayDate;

  /**
   * Kept as a plain View, so any view class is accepted under v_approval_pending; the same holds
   * for vExaminedApproved.
   */
  @NonNull
  public final View vApprovalPending;

  @NonNull
  public final View vExaminedApproved;

  /**
   * Private so that instances come only from bind, after all eighteen lookups have succeeded;
   * argument order matches field order.
   */
  private ActivityMeterReadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ForbidEmojiEditText etSearch,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivIsmeter,
      @NonNull LinearLayout llApprovalPending, @NonNull LinearLayout llExamineApprove,
      @NonNull LinearLayout llExaminedApproved, @NonNull LinearLayout llHousingEstate,
      @NonNull LinearLayout llShapeEdit, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvMeterReading,
      @NonNull TextView tvApprovalPending, @NonNull TextView tvExaminedApproved,
      @NonNull TextView tvSearch, @NonNull TextView tvTodayDate, @NonNull View vApprovalPending,
      @NonNull View vExaminedApproved) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.header = header;
    this.ivIsmeter = ivIsmeter;
    this.llApprovalPending = llApprovalPending;
    this.llExamineApprove = llExamineApprove;
    this.llExaminedApproved = llExaminedApproved;
    this.llHousingEstate = llHousingEstate;
    this.llShapeEdit = llShapeEdit;
    this.llTime = llTime;
    this.rlBottom = rlBottom;
    this.rvMeterReading = rvMeterReading;
    this.tvApprovalPending = tvApprovalPending;
    this.tvExaminedApproved = tvExaminedApproved;
    this.tvSearch = tvSearch;
    this.tvTodayDate = tvTodayDate;
    this.vApprovalPending = vApprovalPending;
    this.vExaminedApproved = vExaminedApproved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since that returns the parent instead of the new root
    // bind needs; attaching happens afterwards, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meter_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterReadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // cl_top is checked first because lookups follow the alphabetical field order, not the
      // screen layout; when several views are missing, only the earliest in that order is
      // reported. Example: with ll_time and tv_search both absent, bind stops at ll_time, the
      // tenth lookup.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_search;
      ForbidEmojiEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View and rewrapped by NavigationViewLayoutBinding.bind, so
      // header exposes that layout's own children.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_ismeter;
      ImageView ivIsmeter = ViewBindings.findChildViewById(rootView, id);
      if (ivIsmeter == null) {
        break missingId;
      }

      // ll_approval_pending, tv_approval_pending and v_approval_pending are three separate ids and
      // each must exist; the examined-approved trio is checked the same way.
      id = R.id.ll_approval_pending;
      LinearLayout llApprovalPending = ViewBindings.findChildViewById(rootView, id);
      if (llApprovalPending == null) {
        break missingId;
      }

      id = R.id.ll_examine_approve;
      LinearLayout llExamineApprove = ViewBindings.findChildViewById(rootView, id);
      if (llExamineApprove == null) {
        break missingId;
      }

      id = R.id.ll_examined_approved;
      LinearLayout llExaminedApproved = ViewBindings.findChildViewById(rootView, id);
      if (llExaminedApproved == null) {
        break missingId;
      }

      id = R.id.ll_housing_estate;
      LinearLayout llHousingEstate = ViewBindings.findChildViewById(rootView, id);
      if (llHousingEstate == null) {
        break missingId;
      }

      id = R.id.ll_shape_edit;
      LinearLayout llShapeEdit = ViewBindings.findChildViewById(rootView, id);
      if (llShapeEdit == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_meter_reading;
      RecyclerView rvMeterReading = ViewBindings.findChildViewById(rootView, id);
      if (rvMeterReading == null) {
        break missingId;
      }

      id = R.id.tv_approval_pending;
      TextView tvApprovalPending = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalPending == null) {
        break missingId;
      }

      id = R.id.tv_examined_approved;
      TextView tvExaminedApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvExaminedApproved == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_today_date;
      TextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDate == null) {
        break missingId;
      }

      id = R.id.v_approval_pending;
      View vApprovalPending = ViewBindings.findChildViewById(rootView, id);
      if (vApprovalPending == null) {
        break missingId;
      }

      id = R.id.v_examined_approved;
      View vExaminedApproved = ViewBindings.findChildViewById(rootView, id);
      if (vExaminedApproved == null) {
        break missingId;
      }

      // All eighteen lookups succeeded; the root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityMeterReadingBinding((RelativeLayout) rootView, clTop, etSearch,
          binding_header, ivIsmeter, llApprovalPending, llExamineApprove, llExaminedApproved,
          llHousingEstate, llShapeEdit, llTime, rlBottom, rvMeterReading, tvApprovalPending,
          tvExaminedApproved, tvSearch, tvTodayDate, vApprovalPending, vExaminedApproved);
    }
    // id holds the last value assigned before the break, so for a missing v_examined_approved the
    // message names that id and none of the earlier ones that were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the inflated activity_approval_details tree, so a caller
 * reads each view through a field instead of its own lookup. Both inflate overloads inflate the
 * layout and pass the new root to bind. bind looks up each id under that root in the order the
 * fields are declared, and builds the instance only when every lookup succeeds; otherwise it
 * throws NullPointerException naming the first id not found. The instance keeps no state beyond
 * these final references, and getRoot hands back the top LinearLayout for the caller to show or
 * attach.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * Views of activity_approval_details that ApprovalDetailsActivity reads; the header include has no
 * field here.
 */
public final class ActivityApprovalDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to LinearLayout, so a root of any
   * other class fails there with ClassCastException, and it does so only after all lookups have
   * passed. Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two EditText fields. Like every field here they are final and non-null, because the
   * private constructor is reached only from bind after each lookup has returned a view.
   */
  @NonNull
  public final EditText etDuration;

  @NonNull
  public final EditText etPlace;

  /**
   * LinearLayout fields from ll_discount_amount through ll_work_stop_area. Each field name is its
   * id in camel case with the underscores dropped, e.g. ll_jic_fj becomes llJicFj and
   * ll_work_stop_area becomes llWorkStopArea, so changing an id in the layout means changing the
   * field, its lookup in bind and the constructor together.
   */
  @NonNull
  public final LinearLayout llDiscountAmount;

  @NonNull
  public final LinearLayout llEvection;

  @NonNull
  public final LinearLayout llJicFj;

  @NonNull
  public final LinearLayout llLeave;

  @NonNull
  public final LinearLayout llReimbursement;

  @NonNull
  public final LinearLayout llReissueCard;

  @NonNull
  public final LinearLayout llWorkStop;

  @NonNull
  public final LinearLayout llWorkStopArea;

  /**
   * RelativeLayout fields. The declared class has to match the class the layout uses for
   * rl_attachment and rl_emergency_degree, since bind's assignment casts the found view and a
   * mismatch throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlAttachment;

  @NonNull
  public final RelativeLayout rlEmergencyDegree;

  /**
   * RecyclerView fields. bind only finds them and sets no adapter or layout manager, so supplying
   * both is left to the caller.
   */
  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final RecyclerView rvBxtp;

  @NonNull
  public final RecyclerView rvCarbonCopy;

  @NonNull
  public final RecyclerView rvDescribeAttachment;

  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * TextView fields, declared in alphabetical order of name like all fields above. bind looks them
   * up in this same order, and that order decides which id is reported when more than one is
   * missing.
   */
  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApplyType;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvAttachment;

  /**
   * tvBxdh, tvBxfj, tvBxr, tvBxtime, tvBxtp and tvBxxq follow the same id-to-name rule as the
   * rest, e.g. tv_bxtime gives tvBxtime. tvBxtp is a TextView while rvBxtp is the RecyclerView for
   * rv_bxtp, so the prefix is what keeps apart two views that share a suffix.
   */
  @NonNull
  public final TextView tvBxdh;

  @NonNull
  public final TextView tvBxfj;

  @NonNull
  public final TextView tvBxr;

  @NonNull
  public final TextView tvBxtime;

  @NonNull
  public final TextView tvBxtp;

  @NonNull
  public final TextView tvBxxq;

  @NonNull
  public final TextView tvCardReplenisher;

  @NonNull
  public final TextView tvDescribeAttachment;

  /**
   * tvDiscountAmount, tvDiscountAmountEnd and tvDiscountAmountStart are three separate views, with
   * ids tv_discount_amount, tv_discount_amount_end and tv_discount_amount_start. The shorter name
   * sorts first, so a missing tv_discount_amount is reported ahead of the other two.
   */
  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountAmountEnd;

  @NonNull
  public final TextView tvDiscountAmountStart;

  @NonNull
  public final TextView tvDiscountApplyName;

  @NonNull
  public final TextView tvDiscountFloor;

  @NonNull
  public final TextView tvDiscountProject;

  @NonNull
  public final TextView tvDiscountReceivable;

  @NonNull
  public final TextView tvDiscountReceived;

  @NonNull
  public final TextView tvDiscountRoom;

  @NonNull
  public final TextView tvDiscountStandard;

  @NonNull
  public final TextView tvEndTimeText;

  @NonNull
  public final TextView tvExigencyDegree;

  @NonNull
  public final TextView tvFillingTime;

  @NonNull
  public final TextView tvLdr;

  @NonNull
  public final TextView tvLdsj;

  @NonNull
  public final TextView tvLeaveDuration;

  @NonNull
  public final TextView tvLeaveEndTime;

  @NonNull
  public final TextView tvLeaveName;

  @NonNull
  public final TextView tvLeaveReason;

  @NonNull
  public final TextView tvLeaveStartTime;

  @NonNull
  public final TextView tvLeaveType;

  /**
   * tvNoPass sorts before tvPass, so if both ids are absent the error names tv_no_pass.
   */
  @NonNull
  public final TextView tvNoPass;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPlaceBusiness;

  @NonNull
  public final TextView tvReasonsReplacement;

  @NonNull
  public final TextView tvRemirAmount;

  @NonNull
  public final TextView tvRemirAmountType;

  @NonNull
  public final TextView tvRemirExplain;

  @NonNull
  public final TextView tvRemirReason;

  @NonNull
  public final TextView tvRemirTime;

  @NonNull
  public final TextView tvRemirType;

  @NonNull
  public final TextView tvStartTimeText;

  @NonNull
  public final TextView tvStopReason;

  @NonNull
  public final TextView tvWorkApplyName;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Private, so an instance only comes from bind, either directly or through inflate. Parameters
   * run in field order and many neighbours share a type, so swapping two TextView arguments in
   * bind's call would still compile and leave two fields pointing at each other's views.
   */
  private ActivityApprovalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDuration, @NonNull EditText etPlace,
      @NonNull LinearLayout llDiscountAmount, @NonNull LinearLayout llEvection,
      @NonNull LinearLayout llJicFj, @NonNull LinearLayout llLeave,
      @NonNull LinearLayout llReimbursement, @NonNull LinearLayout llReissueCard,
      @NonNull LinearLayout llWorkStop, @NonNull LinearLayout llWorkStopArea,
      @NonNull RelativeLayout rlAttachment, @NonNull RelativeLayout rlEmergencyDegree,
      @NonNull RecyclerView rvApprover, @NonNull RecyclerView rvBxtp,
      @NonNull RecyclerView rvCarbonCopy, @NonNull RecyclerView rvDescribeAttachment,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvApplyName, @NonNull TextView tvApplyTime,
      @NonNull TextView tvApplyType, @NonNull TextView tvApprover, @NonNull TextView tvAttachment,
      @NonNull TextView tvBxdh, @NonNull TextView tvBxfj, @NonNull TextView tvBxr,
      @NonNull TextView tvBxtime, @NonNull TextView tvBxtp, @NonNull TextView tvBxxq,
      @NonNull TextView tvCardReplenisher, @NonNull TextView tvDescribeAttachment,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvDiscountAmountEnd,
      @NonNull TextView tvDiscountAmountStart, @NonNull TextView tvDiscountApplyName,
      @NonNull TextView tvDiscountFloor, @NonNull TextView tvDiscountProject,
      @NonNull TextView tvDiscountReceivable, @NonNull TextView tvDiscountReceived,
      @NonNull TextView tvDiscountRoom, @NonNull TextView tvDiscountStandard,
      @NonNull TextView tvEndTimeText, @NonNull TextView tvExigencyDegree,
      @NonNull TextView tvFillingTime, @NonNull TextView tvLdr, @NonNull TextView tvLdsj,
      @NonNull TextView tvLeaveDuration, @NonNull TextView tvLeaveEndTime,
      @NonNull TextView tvLeaveName, @NonNull TextView tvLeaveReason,
      @NonNull TextView tvLeaveStartTime, @NonNull TextView tvLeaveType, @NonNull TextView tvNoPass,
      @NonNull TextView tvPass, @NonNull TextView tvPlaceBusiness,
      @NonNull TextView tvReasonsReplacement, @NonNull TextView tvRemirAmount,
      @NonNull TextView tvRemirAmountType, @NonNull TextView tvRemirExplain,
      @NonNull TextView tvRemirReason, @NonNull TextView tvRemirTime, @NonNull TextView tvRemirType,
      @NonNull TextView tvStartTimeText, @NonNull TextView tvStopReason,
      @NonNull TextView tvWorkApplyName, @NonNull TextView tvWorkType) {
    // No null checks here; the @NonNull promise on each field rests on bind having checked every
    // lookup first.
    this.rootView = rootView;
    this.etDuration = etDuration;
    this.etPlace = etPlace;
    this.llDiscountAmount = llDiscountAmount;
    this.llEvection = llEvection;
    this.llJicFj = llJicFj;
    this.llLeave = llLeave;
    this.llReimbursement = llReimbursement;
    this.llReissueCard = llReissueCard;
    this.llWorkStop = llWorkStop;
    this.llWorkStopArea = llWorkStopArea;
    this.rlAttachment = rlAttachment;
    this.rlEmergencyDegree = rlEmergencyDegree;
    this.rvApprover = rvApprover;
    this.rvBxtp = rvBxtp;
    this.rvCarbonCopy = rvCarbonCopy;
    this.rvDescribeAttachment = rvDescribeAttachment;
    this.rvPhotos = rvPhotos;
    this.tvApplyName = tvApplyName;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyType = tvApplyType;
    this.tvApprover = tvApprover;
    this.tvAttachment = tvAttachment;
    this.tvBxdh = tvBxdh;
    this.tvBxfj = tvBxfj;
    this.tvBxr = tvBxr;
    this.tvBxtime = tvBxtime;
    this.tvBxtp = tvBxtp;
    this.tvBxxq = tvBxxq;
    this.tvCardReplenisher = tvCardReplenisher;
    this.tvDescribeAttachment = tvDescribeAttachment;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountAmountEnd = tvDiscountAmountEnd;
    this.tvDiscountAmountStart = tvDiscountAmountStart;
    this.tvDiscountApplyName = tvDiscountApplyName;
    this.tvDiscountFloor = tvDiscountFloor;
    this.tvDiscountProject = tvDiscountProject;
    this.tvDiscountReceivable = tvDiscountReceivable;
    this.tvDiscountReceived = tvDiscountReceived;
    this.tvDiscountRoom = tvDiscountRoom;
    this.tvDiscountStandard = tvDiscountStandard;
    this.tvEndTimeText = tvEndTimeText;
    this.tvExigencyDegree = tvExigencyDegree;
    this.tvFillingTime = tvFillingTime;
    this.tvLdr = tvLdr;
    this.tvLdsj = tvLdsj;
    this.tvLeaveDuration = tvLeaveDuration;
    this.tvLeaveEndTime = tvLeaveEndTime;
    this.tvLeaveName = tvLeaveName;
    this.tvLeaveReason = tvLeaveReason;
    this.tvLeaveStartTime = tvLeaveStartTime;
    this.tvLeaveType = tvLeaveType;
    this.tvNoPass = tvNoPass;
    this.tvPass = tvPass;
    this.tvPlaceBusiness = tvPlaceBusiness;
    this.tvReasonsReplacement = tvReasonsReplacement;
    this.tvRemirAmount = tvRemirAmount;
    this.tvRemirAmountType = tvRemirAmountType;
    this.tvRemirExplain = tvRemirExplain;
    this.tvRemirReason = tvRemirReason;
    this.tvRemirTime = tvRemirTime;
    this.tvRemirType = tvRemirType;
    this.tvStartTimeText = tvStartTimeText;
    this.tvStopReason = tvStopReason;
    this.tvWorkApplyName = tvWorkApplyName;
    this.tvWorkType = tvWorkType;
  }

  /**
   * Covariant return: the interface declares View, and this narrows it to LinearLayout so callers
   * get the root's class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's own layout_ attributes into layout
   * params, so the root has none until it is added to a container.
   */
  @NonNull
  public static ActivityApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the given parent only for layout params, then attaches the root itself when
   * asked. attachToParent true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivityApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind must receive; parent, when given, is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_approval_details, parent, false);
    if (attachToParent) {
      // Added after inflation so the parent holds the same root that bind wraps; with
      // attachToParent false, attaching it is left to the caller.
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Wraps an already inflated root. rootView must be this layout's root, a LinearLayout holding
   * all the ids below, or the call throws.
   */
  @NonNull
  public static ActivityApprovalDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the message.
    int id;
    // The block label and the String local below are both named missingId; Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it holds the id whose lookup just
      // failed. For example, if et_duration is found and et_place is not, id is R.id.et_place when
      // the block exits.
      id = R.id.et_duration;
      // findChildViewById is generic, so this assignment casts the result to EditText. A view of
      // another class under et_duration throws ClassCastException here instead of breaking out.
      EditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        // Leaving the labelled block skips the return and falls through to the throw, so no
        // partial binding is ever built.
        break missingId;
      }

      id = R.id.et_place;
      EditText etPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
        break missingId;
      }

      // From here to rl_emergency_degree the same lookup-and-break step repeats for the layout
      // views. Each null check is what lets the matching field be @NonNull.
      id = R.id.ll_discount_amount;
      LinearLayout llDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountAmount == null) {
        break missingId;
      }

      id = R.id.ll_evection;
      LinearLayout llEvection = ViewBindings.findChildViewById(rootView, id);
      if (llEvection == null) {
        break missingId;
      }

      id = R.id.ll_jic_fj;
      LinearLayout llJicFj = ViewBindings.findChildViewById(rootView, id);
      if (llJicFj == null) {
        break missingId;
      }

      id = R.id.ll_leave;
      LinearLayout llLeave = ViewBindings.findChildViewById(rootView, id);
      if (llLeave == null) {
        break missingId;
      }

      id = R.id.ll_reimbursement;
      LinearLayout llReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (llReimbursement == null) {
        break missingId;
      }

      id = R.id.ll_reissue_card;
      LinearLayout llReissueCard = ViewBindings.findChildViewById(rootView, id);
      if (llReissueCard == null) {
        break missingId;
      }

      id = R.id.ll_work_stop;
      LinearLayout llWorkStop = ViewBindings.findChildViewById(rootView, id);
      if (llWorkStop == null) {
        break missingId;
      }

      id = R.id.ll_work_stop_area;
      LinearLayout llWorkStopArea = ViewBindings.findChildViewById(rootView, id);
      if (llWorkStopArea == null) {
        break missingId;
      }

      id = R.id.rl_attachment;
      RelativeLayout rlAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rlAttachment == null) {
        break missingId;
      }

      id = R.id.rl_emergency_degree;
      RelativeLayout rlEmergencyDegree = ViewBindings.findChildViewById(rootView, id);
      if (rlEmergencyDegree == null) {
        break missingId;
      }

      // The RecyclerView lookups only return the widgets; nothing about their adapters or contents
      // is checked.
      id = R.id.rv_approver;
      RecyclerView rvApprover = ViewBindings.findChildViewById(rootView, id);
      if (rvApprover == null) {
        break missingId;
      }

      id = R.id.rv_bxtp;
      RecyclerView rvBxtp = ViewBindings.findChildViewById(rootView, id);
      if (rvBxtp == null) {
        break missingId;
      }

      id = R.id.rv_carbon_copy;
      RecyclerView rvCarbonCopy = ViewBindings.findChildViewById(rootView, id);
      if (rvCarbonCopy == null) {
        break missingId;
      }

      id = R.id.rv_describe_attachment;
      RecyclerView rvDescribeAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvDescribeAttachment == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      // The TextView lookups run in field order too, tv_apply_name first and tv_work_type last.
      // tv_work_type is therefore looked up only once every id before it has been found.
      id = R.id.tv_apply_name;
      TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_type;
      TextView tvApplyType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyType == null) {
        break missingId;
      }

      id = R.id.tv_approver;
      TextView tvApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover == null) {
        break missingId;
      }

      id = R.id.tv_attachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_bxdh;
      TextView tvBxdh = ViewBindings.findChildViewById(rootView, id);
      if (tvBxdh == null) {
        break missingId;
      }

      id = R.id.tv_bxfj;
      TextView tvBxfj = ViewBindings.findChildViewById(rootView, id);
      if (tvBxfj == null) {
        break missingId;
      }

      id = R.id.tv_bxr;
      TextView tvBxr = ViewBindings.findChildViewById(rootView, id);
      if (tvBxr == null) {
        break missingId;
      }

      id = R.id.tv_bxtime;
      TextView tvBxtime = ViewBindings.findChildViewById(rootView, id);
      if (tvBxtime == null) {
        break missingId;
      }

      id = R.id.tv_bxtp;
      TextView tvBxtp = ViewBindings.findChildViewById(rootView, id);
      if (tvBxtp == null) {
        break missingId;
      }

      id = R.id.tv_bxxq;
      TextView tvBxxq = ViewBindings.findChildViewById(rootView, id);
      if (tvBxxq == null) {
        break missingId;
      }

      id = R.id.tv_card_replenisher;
      TextView tvCardReplenisher = ViewBindings.findChildViewById(rootView, id);
      if (tvCardReplenisher == null) {
        break missingId;
      }

      id = R.id.tv_describe_attachment;
      TextView tvDescribeAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeAttachment == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount_end;
      TextView tvDiscountAmountEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmountEnd == null) {
        break missingId;
      }

      id = R.id.tv_discount_amount_start;
      TextView tvDiscountAmountStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmountStart == null) {
        break missingId;
      }

      id = R.id.tv_discount_apply_name;
      TextView tvDiscountApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountApplyName == null) {
        break missingId;
      }

      id = R.id.tv_discount_floor;
      TextView tvDiscountFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFloor == null) {
        break missingId;
      }

      id = R.id.tv_discount_project;
      TextView tvDiscountProject = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountProject == null) {
        break missingId;
      }

      id = R.id.tv_discount_receivable;
      TextView tvDiscountReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountReceivable == null) {
        break missingId;
      }

      id = R.id.tv_discount_received;
      TextView tvDiscountReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountReceived == null) {
        break missingId;
      }

      id = R.id.tv_discount_room;
      TextView tvDiscountRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRoom == null) {
        break missingId;
      }

      id = R.id.tv_discount_standard;
      TextView tvDiscountStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountStandard == null) {
        break missingId;
      }

      id = R.id.tv_end_time_text;
      TextView tvEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeText == null) {
        break missingId;
      }

      id = R.id.tv_exigency_degree;
      TextView tvExigencyDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvExigencyDegree == null) {
        break missingId;
      }

      id = R.id.tv_filling_time;
      TextView tvFillingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFillingTime == null) {
        break missingId;
      }

      id = R.id.tv_ldr;
      TextView tvLdr = ViewBindings.findChildViewById(rootView, id);
      if (tvLdr == null) {
        break missingId;
      }

      id = R.id.tv_ldsj;
      TextView tvLdsj = ViewBindings.findChildViewById(rootView, id);
      if (tvLdsj == null) {
        break missingId;
      }

      id = R.id.tv_leave_duration;
      TextView tvLeaveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDuration == null) {
        break missingId;
      }

      id = R.id.tv_leave_end_time;
      TextView tvLeaveEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveEndTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_name;
      TextView tvLeaveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveName == null) {
        break missingId;
      }

      id = R.id.tv_leave_reason;
      TextView tvLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveReason == null) {
        break missingId;
      }

      id = R.id.tv_leave_start_time;
      TextView tvLeaveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_type;
      TextView tvLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType == null) {
        break missingId;
      }

      id = R.id.tv_no_pass;
      TextView tvNoPass = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPass == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_place_business;
      TextView tvPlaceBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceBusiness == null) {
        break missingId;
      }

      id = R.id.tv_reasons_replacement;
      TextView tvReasonsReplacement = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonsReplacement == null) {
        break missingId;
      }

      id = R.id.tv_remir_amount;
      TextView tvRemirAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemirAmount == null) {
        break missingId;
      }

      id = R.id.tv_remir_amount_type;
      TextView tvRemirAmountType = ViewBindings.findChildViewById(rootView, id);
      if (tvRemirAmountType == null) {
        break missingId;
      }

      id = R.id.tv_remir_explain;
      TextView tvRemirExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemirExplain == null) {
        break missingId;
      }

      id = R.id.tv_remir_reason;
      TextView tvRemirReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRemirReason == null) {
        break missingId;
      }

      id = R.id.tv_remir_time;
      TextView tvRemirTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemirTime == null) {
        break missingId;
      }

      id = R.id.tv_remir_type;
      TextView tvRemirType = ViewBindings.findChildViewById(rootView, id);
      if (tvRemirType == null) {
        break missingId;
      }

      id = R.id.tv_start_time_text;
      TextView tvStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeText == null) {
        break missingId;
      }

      id = R.id.tv_stop_reason;
      TextView tvStopReason = ViewBindings.findChildViewById(rootView, id);
      if (tvStopReason == null) {
        break missingId;
      }

      id = R.id.tv_work_apply_name;
      TextView tvWorkApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkApplyName == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The argument order has to match the
      // constructor's parameter order exactly, because most neighbours are TextViews and the
      // compiler cannot catch a swap.
      return new ActivityApprovalDetailsBinding((LinearLayout) rootView, etDuration, etPlace,
          llDiscountAmount, llEvection, llJicFj, llLeave, llReimbursement, llReissueCard,
          llWorkStop, llWorkStopArea, rlAttachment, rlEmergencyDegree, rvApprover, rvBxtp,
          rvCarbonCopy, rvDescribeAttachment, rvPhotos, tvApplyName, tvApplyTime, tvApplyType,
          tvApprover, tvAttachment, tvBxdh, tvBxfj, tvBxr, tvBxtime, tvBxtp, tvBxxq,
          tvCardReplenisher, tvDescribeAttachment, tvDiscountAmount, tvDiscountAmountEnd,
          tvDiscountAmountStart, tvDiscountApplyName, tvDiscountFloor, tvDiscountProject,
          tvDiscountReceivable, tvDiscountReceived, tvDiscountRoom, tvDiscountStandard,
          tvEndTimeText, tvExigencyDegree, tvFillingTime, tvLdr, tvLdsj, tvLeaveDuration,
          tvLeaveEndTime, tvLeaveName, tvLeaveReason, tvLeaveStartTime, tvLeaveType, tvNoPass,
          tvPass, tvPlaceBusiness, tvReasonsReplacement, tvRemirAmount, tvRemirAmountType,
          tvRemirExplain, tvRemirReason, tvRemirTime, tvRemirType, tvStartTimeText, tvStopReason,
          tvWorkApplyName, tvWorkType);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry. For
    // example, the name ends in id/tv_pass when tv_pass was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException is what a caller sees when the layout file lacks an id this class
    // looks up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_workbench_details layout so an activity can reach each of its ids through a
 * typed field instead of repeated findViewById calls. Callers either use one of the inflate
 * methods, which inflate the layout and hand its root to bind, or call bind directly on a root
 * they already hold. bind looks up every required id under that root in a fixed order and builds
 * the binding only once all of them are found. The first absent id ends the search with an
 * exception that names it. The header field is itself a binding for an included layout, built by
 * passing its root view to NavigationViewLayoutBinding.bind.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;

public final class ActivityWorkbenchDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; bind casts the view it
   * receives to RelativeLayout, so the layout's root must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CardView cvInfo2;

  @NonNull
  public final CardView cvInfo3;

  @NonNull
  public final ForbidEmojiEditText etProcessDescribe;

  @NonNull
  public final ForbidEmojiEditText etProcessDescribeTow;

  /**
   * Held as a nested binding rather than a plain View, so code reaches the included layout's
   * children through header's own fields.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llClone;

  @NonNull
  public final LinearLayout llCltow;

  @NonNull
  public final RecyclerView rcItem;

  @NonNull
  public final RecyclerView rcItemComplaint;

  @NonNull
  public final RelativeLayout rlInputDescribe;

  @NonNull
  public final RelativeLayout rlInputDescribeTow;

  @NonNull
  public final TextView tvClr;

  @NonNull
  public final TextView tvComplaintDescribe;

  @NonNull
  public final TextView tvComplaintPicture;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvDescribeLength;

  @NonNull
  public final TextView tvDescribeLengthTow;

  @NonNull
  public final TextView tvEndCompleteDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvManipulatePicture;

  @NonNull
  public final TextView tvManipulatePictureTp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvProcessingDetails;

  @NonNull
  public final TextView tvProcessingDetailsTow;

  @NonNull
  public final TextView tvRwjssj;

  @NonNull
  public final TextView tvRwkssj;

  @NonNull
  public final TextView tvRwxq;

  @NonNull
  public final TextView tvStartHandleDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTaskRemarks;

  @NonNull
  public final TextView tvTaskRemarksOne;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWcsj;

  private ActivityWorkbenchDetailsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvInfo,
      @NonNull CardView cvInfo2, @NonNull CardView cvInfo3,
      @NonNull ForbidEmojiEditText etProcessDescribe,
      @NonNull ForbidEmojiEditText etProcessDescribeTow,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView imgLocation,
      @NonNull View line2, @NonNull LinearLayout llClone, @NonNull LinearLayout llCltow,
      @NonNull RecyclerView rcItem, @NonNull RecyclerView rcItemComplaint,
      @NonNull RelativeLayout rlInputDescribe, @NonNull RelativeLayout rlInputDescribeTow,
      @NonNull TextView tvClr, @NonNull TextView tvComplaintDescribe,
      @NonNull TextView tvComplaintPicture, @NonNull TextView tvComplaintType,
      @NonNull TextView tvContactInformation, @NonNull TextView tvDescribeLength,
      @NonNull TextView tvDescribeLengthTow, @NonNull TextView tvEndCompleteDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvManipulatePicture,
      @NonNull TextView tvManipulatePictureTp, @NonNull TextView tvName,
      @NonNull TextView tvNamePhone, @NonNull TextView tvProcessingDetails,
      @NonNull TextView tvProcessingDetailsTow, @NonNull TextView tvRwjssj,
      @NonNull TextView tvRwkssj, @NonNull TextView tvRwxq, @NonNull TextView tvStartHandleDate,
      @NonNull TextView tvStartTime, @NonNull TextView tvSubmit, @NonNull TextView tvTaskRemarks,
      @NonNull TextView tvTaskRemarksOne, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvWcsj) {
    this.rootView = rootView;
    this.cvInfo = cvInfo;
    this.cvInfo2 = cvInfo2;
    this.cvInfo3 = cvInfo3;
    this.etProcessDescribe = etProcessDescribe;
    this.etProcessDescribeTow = etProcessDescribeTow;
    this.header = header;
    this.imgLocation = imgLocation;
    this.line2 = line2;
    this.llClone = llClone;
    this.llCltow = llCltow;
    this.rcItem = rcItem;
    this.rcItemComplaint = rcItemComplaint;
    this.rlInputDescribe = rlInputDescribe;
    this.rlInputDescribeTow = rlInputDescribeTow;
    this.tvClr = tvClr;
    this.tvComplaintDescribe = tvComplaintDescribe;
    this.tvComplaintPicture = tvComplaintPicture;
    this.tvComplaintType = tvComplaintType;
    this.tvContactInformation = tvContactInformation;
    this.tvDescribeLength = tvDescribeLength;
    this.tvDescribeLengthTow = tvDescribeLengthTow;
    this.tvEndCompleteDate = tvEndCompleteDate;
    this.tvEndTime = tvEndTime;
    this.tvManipulatePicture = tvManipulatePicture;
    this.tvManipulatePictureTp = tvManipulatePictureTp;
    this.tvName = tvName;
    this.tvNamePhone = tvNamePhone;
    this.tvProcessingDetails = tvProcessingDetails;
    this.tvProcessingDetailsTow = tvProcessingDetailsTow;
    this.tvRwjssj = tvRwjssj;
    this.tvRwkssj = tvRwkssj;
    this.tvRwxq = tvRwxq;
    this.tvStartHandleDate = tvStartHandleDate;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTaskRemarks = tvTaskRemarks;
    this.tvTaskRemarksOne = tvTaskRemarksOne;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWcsj = tvWcsj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received, so changes made through it show in the
    // displayed layout.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * the three-argument overload does the work.
   */
  @NonNull
  public static ActivityWorkbenchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it directly.
   */
  @NonNull
  public static ActivityWorkbenchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below still lets the parent supply layout params for
    // the root, while ensuring bind receives the inflated layout root; with attachment on,
    // LayoutInflater.inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_workbench_details, parent, false);
    // Attachment happens after inflation and before bind, so the root is already inside parent
    // when the caller receives the binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree holds all the ids listed below, for example a
   * root produced by the inflate methods above.
   */
  @NonNull
  public static ActivityWorkbenchDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to the single error path after it with one
    // break, instead of needing a separate throw for each view.
    missingId: {
      // id is assigned before each lookup so that, when a lookup fails, it still holds the failing
      // id for the error message; because lookups run in this order, if both cv_info and tv_wcsj
      // are absent, only cv_info is reported.
      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cv_info2;
      CardView cvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo2 == null) {
        break missingId;
      }

      id = R.id.cv_info3;
      CardView cvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo3 == null) {
        break missingId;
      }

      id = R.id.et_process_describe;
      // The generic lookup casts the found view to ForbidEmojiEditText, so if the layout declares
      // a different class under this id the assignment throws ClassCastException instead of
      // reaching the null check.
      ForbidEmojiEditText etProcessDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etProcessDescribe == null) {
        break missingId;
      }

      id = R.id.et_process_describe_tow;
      ForbidEmojiEditText etProcessDescribeTow = ViewBindings.findChildViewById(rootView, id);
      if (etProcessDescribeTow == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The check above only proves the header view exists; its children are looked up by
      // NavigationViewLayoutBinding.bind, which is given that view as its root.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.line2;
      // line2 is typed as plain View, so any view class under that id passes; only its presence is
      // checked.
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_clone;
      LinearLayout llClone = ViewBindings.findChildViewById(rootView, id);
      if (llClone == null) {
        break missingId;
      }

      id = R.id.ll_cltow;
      LinearLayout llCltow = ViewBindings.findChildViewById(rootView, id);
      if (llCltow == null) {
        break missingId;
      }

      id = R.id.rc_item;
      RecyclerView rcItem = ViewBindings.findChildViewById(rootView, id);
      if (rcItem == null) {
        break missingId;
      }

      id = R.id.rc_item_complaint;
      RecyclerView rcItemComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rcItemComplaint == null) {
        break missingId;
      }

      id = R.id.rl_input_describe;
      RelativeLayout rlInputDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rlInputDescribe == null) {
        break missingId;
      }

      id = R.id.rl_input_describe_tow;
      RelativeLayout rlInputDescribeTow = ViewBindings.findChildViewById(rootView, id);
      if (rlInputDescribeTow == null) {
        break missingId;
      }

      id = R.id.tv_clr;
      TextView tvClr = ViewBindings.findChildViewById(rootView, id);
      if (tvClr == null) {
        break missingId;
      }

      id = R.id.tv_complaint_describe;
      TextView tvComplaintDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDescribe == null) {
        break missingId;
      }

      id = R.id.tv_complaint_picture;
      TextView tvComplaintPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintPicture == null) {
        break missingId;
      }

      id = R.id.tv_complaint_type;
      TextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tv_contact_information;
      TextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tv_describe_length;
      TextView tvDescribeLength = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeLength == null) {
        break missingId;
      }

      id = R.id.tv_describe_length_tow;
      TextView tvDescribeLengthTow = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeLengthTow == null) {
        break missingId;
      }

      id = R.id.tv_end_complete_date;
      TextView tvEndCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCompleteDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_manipulate_picture;
      TextView tvManipulatePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvManipulatePicture == null) {
        break missingId;
      }

      id = R.id.tv_manipulate_picture_tp;
      TextView tvManipulatePictureTp = ViewBindings.findChildViewById(rootView, id);
      if (tvManipulatePictureTp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_processing_details;
      TextView tvProcessingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingDetails == null) {
        break missingId;
      }

      id = R.id.tv_processing_details_tow;
      TextView tvProcessingDetailsTow = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingDetailsTow == null) {
        break missingId;
      }

      id = R.id.tv_rwjssj;
      TextView tvRwjssj = ViewBindings.findChildViewById(rootView, id);
      if (tvRwjssj == null) {
        break missingId;
      }

      id = R.id.tv_rwkssj;
      TextView tvRwkssj = ViewBindings.findChildViewById(rootView, id);
      if (tvRwkssj == null) {
        break missingId;
      }

      id = R.id.tv_rwxq;
      TextView tvRwxq = ViewBindings.findChildViewById(rootView, id);
      if (tvRwxq == null) {
        break missingId;
      }

      id = R.id.tv_start_handle_date;
      TextView tvStartHandleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHandleDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_task_remarks;
      TextView tvTaskRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRemarks == null) {
        break missingId;
      }

      id = R.id.tv_task_remarks_one;
      TextView tvTaskRemarksOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRemarksOne == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_wcsj;
      TextView tvWcsj = ViewBindings.findChildViewById(rootView, id);
      if (tvWcsj == null) {
        break missingId;
      }

      // Reached only when none of the lookups above broke out; the cast throws ClassCastException
      // if rootView is not a RelativeLayout, which a direct bind call on another layout's root
      // would cause.
      return new ActivityWorkbenchDetailsBinding((RelativeLayout) rootView, cvInfo, cvInfo2,
          cvInfo3, etProcessDescribe, etProcessDescribeTow, binding_header, imgLocation, line2,
          llClone, llCltow, rcItem, rcItemComplaint, rlInputDescribe, rlInputDescribeTow, tvClr,
          tvComplaintDescribe, tvComplaintPicture, tvComplaintType, tvContactInformation,
          tvDescribeLength, tvDescribeLengthTow, tvEndCompleteDate, tvEndTime, tvManipulatePicture,
          tvManipulatePictureTp, tvName, tvNamePhone, tvProcessingDetails, tvProcessingDetailsTow,
          tvRwjssj, tvRwkssj, tvRwxq, tvStartHandleDate, tvStartTime, tvSubmit, tvTaskRemarks,
          tvTaskRemarksOne, tvTime, tvType, tvWcsj);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:type/entry, such as com.example.zhihuiwuye:id/tv_submit, so the message names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to handle it
    // must catch that class; nothing is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

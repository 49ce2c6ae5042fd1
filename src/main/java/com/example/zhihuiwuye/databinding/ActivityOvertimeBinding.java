/*
 * Collects thirteen child views of the activity_overtime layout (two EditTexts, an ImageView, two
 * LinearLayouts, three RecyclerViews and five TextViews) into final fields. inflate creates the
 * tree, attaches it to a parent only on request and passes it to bind. bind checks each id in
 * id-name order and constructs the binding only when all thirteen are present; otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * Views of activity_overtime that OvertimeActivity reads; the header include has no field here.
 */
public final class ActivityOvertimeBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and non-null: only bind calls the constructor, after every lookup
   * succeeded.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivAddName;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final RecyclerView rvCarbonCopy;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeDuration;

  /**
   * Argument order must follow the field list. Several neighbours share a type, such as the three
   * RecyclerViews, so a swap compiles and binds the wrong view.
   */
  private ActivityOvertimeBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etReason, @NonNull ImageView ivAddName, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull RecyclerView rvApprover,
      @NonNull RecyclerView rvCarbonCopy, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvApprover, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvSubmit, @NonNull TextView tvTimeDuration) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etReason = etReason;
    this.ivAddName = ivAddName;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.rvApprover = rvApprover;
    this.rvCarbonCopy = rvCarbonCopy;
    this.rvPhotos = rvPhotos;
    this.tvApprover = tvApprover;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTimeDuration = tvTimeDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attachToRoot false resolves the root's layout attributes against
   * parent without adding it. The explicit addView then attaches it only when asked, and that
   * branch needs parent to be non-null.
   */
  @NonNull
  public static ActivityOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_overtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOvertimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the message.
    int id;
    missingId: {
      // The lookup starts with the EditTexts; once one id is missing, the later views are not
      // searched at all.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_add_name;
      ImageView ivAddName = ViewBindings.findChildViewById(rootView, id);
      if (ivAddName == null) {
        break missingId;
      }

      // ll_end_time is checked before ll_start_time because the ids go in name order, so with both
      // absent the message names ll_end_time.
      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.rv_approver;
      RecyclerView rvApprover = ViewBindings.findChildViewById(rootView, id);
      if (rvApprover == null) {
        break missingId;
      }

      id = R.id.rv_carbon_copy;
      RecyclerView rvCarbonCopy = ViewBindings.findChildViewById(rootView, id);
      if (rvCarbonCopy == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_approver;
      TextView tvApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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

      id = R.id.tv_time_duration;
      TextView tvTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      // Reached only with all thirteen views in hand. The root cast here is the last check and
      // throws ClassCastException for a non-LinearLayout root.
      return new ActivityOvertimeBinding((LinearLayout) rootView, etAddress, etReason, ivAddName,
          llEndTime, llStartTime, rvApprover, rvCarbonCopy, rvPhotos, tvApprover, tvEndTime,
          tvStartTime, tvSubmit, tvTimeDuration);
    }
    // The id left from the last assignment becomes the message. For example, a missing rv_photos
    // after rv_carbon_copy was found yields a name ending id/rv_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

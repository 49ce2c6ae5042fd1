/*
 * Builds a typed holder for the go-out layout, so callers use named fields instead of repeated id
 * lookups. The inflate methods create the view tree from R.layout.activity_go_out and pass it to
 * bind. bind looks up each required child in a fixed order and creates the holder only when all of
 * them are present. If any child is absent, no holder is created and bind throws, naming the first
 * missing id. The nested header is wrapped in its own NavigationViewLayoutBinding, so callers
 * reach the header's views through that object.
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

public final class ActivityGoOutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout; that is the
   * view to hand to setContentView or to add to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etReason;

  /**
   * Unlike the other fields this is not a view but a nested binding built from the view with id
   * header, so its children are reached as header.someField.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivAddName;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llLeaveMode;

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
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded; every field is therefore non-null once an object exists.
   */
  private ActivityGoOutBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etReason, @NonNull NavigationViewLayoutBinding header,
      @NonNull ImageView ivAddName, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llLeaveMode, @NonNull LinearLayout llStartTime,
      @NonNull RecyclerView rvApprover, @NonNull RecyclerView rvCarbonCopy,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvApprover, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvSubmit, @NonNull TextView tvTimeDuration) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etReason = etReason;
    this.header = header;
    this.ivAddName = ivAddName;
    this.llEndTime = llEndTime;
    this.llLeaveMode = llLeaveMode;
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

  /**
   * Convenience form for an activity's own content: it inflates without a parent, so the root gets
   * no layout params from a container.
   */
  @NonNull
  public static ActivityGoOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the next step.
    View root = inflater.inflate(R.layout.activity_go_out, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoOutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id`.
    int id;
    // Each lookup stores its id in `id` before searching, so leaving this labeled block early
    // always carries the id that failed.
    missingId: {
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

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header wrapper is built as soon as its view is found, before the later ids are
      // checked.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_add_name;
      ImageView ivAddName = ViewBindings.findChildViewById(rootView, id);
      if (ivAddName == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_leave_mode;
      LinearLayout llLeaveMode = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveMode == null) {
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

      // Reached only when all fifteen lookups returned views. The cast assumes the layout's root
      // is a LinearLayout; any other root type makes it throw a ClassCastException.
      return new ActivityGoOutBinding((LinearLayout) rootView, etAddress, etReason,
          binding_header, ivAddName, llEndTime, llLeaveMode, llStartTime, rvApprover, rvCarbonCopy,
          rvPhotos, tvApprover, tvEndTime, tvStartTime, tvSubmit, tvTimeDuration);
    }
    // getResourceName returns the full "package:type/entry" form. For example, if et_address is
    // found but et_reason is not, the message ends in ":id/et_reason" and no later ids are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

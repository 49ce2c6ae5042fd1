/*
 * Gives typed access to the views of R.layout.activity_stop_apply. Both inflate methods build the
 * tree from that layout and pass it to bind. bind looks up each required child by id, wraps the
 * included header in its own NavigationViewLayoutBinding and hands the results to the private
 * constructor. bind either returns a binding with every public field set or throws, naming the
 * first id it could not find, so callers never get a partly filled instance. getRoot returns the
 * top view for the caller to show.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityStopApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStartName;

  @NonNull
  public final EditText etStopReason;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RecyclerView rvAccessory;

  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final RecyclerView rvCarbonCopy;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so only bind creates instances, after it has checked each argument for null.
   */
  private ActivityStopApplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etStartName,
      @NonNull EditText etStopReason, @NonNull NavigationViewLayoutBinding header,
      @NonNull RecyclerView rvAccessory, @NonNull RecyclerView rvApprover,
      @NonNull RecyclerView rvCarbonCopy, @NonNull TextView tvApprover, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etStartName = etStartName;
    this.etStopReason = etStopReason;
    this.header = header;
    this.rvAccessory = rvAccessory;
    this.rvApprover = rvApprover;
    this.rvCarbonCopy = rvCarbonCopy;
    this.tvApprover = tvApprover;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so it can build layout params for the root. Attaching is
    // left false here and done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stop_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name. The first one that is missing breaks out, so
    // later ids are not checked and only that one is reported.
    missingId: {
      id = R.id.et_start_name;
      EditText etStartName = ViewBindings.findChildViewById(rootView, id);
      if (etStartName == null) {
        break missingId;
      }

      id = R.id.et_stop_reason;
      EditText etStopReason = ViewBindings.findChildViewById(rootView, id);
      if (etStopReason == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rv_accessory;
      RecyclerView rvAccessory = ViewBindings.findChildViewById(rootView, id);
      if (rvAccessory == null) {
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

      id = R.id.tv_approver;
      TextView tvApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityStopApplyBinding((LinearLayout) rootView, etStartName, etStopReason,
          binding_header, rvAccessory, rvApprover, rvCarbonCopy, tvApprover, tvSubmit);
    }
    // Every break follows an assignment to id, so id holds the missing view's id. Example: if
    // et_stop_reason is absent from the layout, the message ends with a name of the form
    // package:id/et_stop_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

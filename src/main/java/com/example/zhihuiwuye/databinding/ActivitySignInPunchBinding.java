/*
 * Keeps typed references to the views of the activity_sign_in_punch layout: a ConstraintLayout
 * root, the included header as a NavigationViewLayoutBinding, three LinearLayouts and eight
 * TextViews. Both inflate overloads end in bind, which searches the tree for each child by id in a
 * fixed order and binds the header as soon as it is found. It calls the private constructor only
 * if all twelve lookups succeed. The resulting fields are final and non-null, and the first
 * missing view stops binding with an exception that names it.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * 签到打卡界面
 */

public final class ActivitySignInPunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding whose fields reach the header's own children.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llEndWork;

  @NonNull
  public final LinearLayout llSignTime;

  @NonNull
  public final LinearLayout llStartWork;

  @NonNull
  public final TextView tvEndWorkSign;

  @NonNull
  public final TextView tvEndWorkTime;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvRefreshLocation;

  @NonNull
  public final TextView tvSingMode;

  @NonNull
  public final TextView tvSingTime;

  @NonNull
  public final TextView tvStartWorkSign;

  @NonNull
  public final TextView tvStartWorkTime;

  /**
   * Only bind calls this, once every view has been found; nothing reassigns the fields afterward.
   */
  private ActivitySignInPunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llEndWork,
      @NonNull LinearLayout llSignTime, @NonNull LinearLayout llStartWork,
      @NonNull TextView tvEndWorkSign, @NonNull TextView tvEndWorkTime,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvRefreshLocation,
      @NonNull TextView tvSingMode, @NonNull TextView tvSingTime,
      @NonNull TextView tvStartWorkSign, @NonNull TextView tvStartWorkTime) {
    this.rootView = rootView;
    this.header = header;
    this.llEndWork = llEndWork;
    this.llSignTime = llSignTime;
    this.llStartWork = llStartWork;
    this.tvEndWorkSign = tvEndWorkSign;
    this.tvEndWorkTime = tvEndWorkTime;
    this.tvLocationAddress = tvLocationAddress;
    this.tvRefreshLocation = tvRefreshLocation;
    this.tvSingMode = tvSingMode;
    this.tvSingTime = tvSingTime;
    this.tvStartWorkSign = tvStartWorkSign;
    this.tvStartWorkTime = tvStartWorkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySignInPunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent, if any, only provides layout params. A
    // true attachToParent needs parent to be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_sign_in_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInPunchBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each block below sets id, searches under rootView and breaks out on null, so only a full
    // pass reaches the constructor call.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header right away means its own lookups run before ll_end_work is searched.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_end_work;
      LinearLayout llEndWork = ViewBindings.findChildViewById(rootView, id);
      if (llEndWork == null) {
        break missingId;
      }

      id = R.id.ll_sign_time;
      LinearLayout llSignTime = ViewBindings.findChildViewById(rootView, id);
      if (llSignTime == null) {
        break missingId;
      }

      id = R.id.ll_start_work;
      LinearLayout llStartWork = ViewBindings.findChildViewById(rootView, id);
      if (llStartWork == null) {
        break missingId;
      }

      id = R.id.tv_end_work_sign;
      TextView tvEndWorkSign = ViewBindings.findChildViewById(rootView, id);
      if (tvEndWorkSign == null) {
        break missingId;
      }

      id = R.id.tv_end_work_time;
      TextView tvEndWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      // The TextViews are only found here; none has its text set.
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_refresh_location;
      TextView tvRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshLocation == null) {
        break missingId;
      }

      id = R.id.tv_sing_mode;
      TextView tvSingMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSingMode == null) {
        break missingId;
      }

      id = R.id.tv_sing_time;
      TextView tvSingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSingTime == null) {
        break missingId;
      }

      id = R.id.tv_start_work_sign;
      TextView tvStartWorkSign = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWorkSign == null) {
        break missingId;
      }

      id = R.id.tv_start_work_time;
      TextView tvStartWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWorkTime == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, otherwise it throws ClassCastException.
      return new ActivitySignInPunchBinding((ConstraintLayout) rootView, binding_header, llEndWork,
          llSignTime, llStartWork, tvEndWorkSign, tvEndWorkTime, tvLocationAddress,
          tvRefreshLocation, tvSingMode, tvSingTime, tvStartWorkSign, tvStartWorkTime);
    }
    // Example: if every view through tv_sing_mode is present but tv_sing_time is absent, id still
    // holds R.id.tv_sing_time. The NullPointerException message then ends with a name of the form
    // package:id/tv_sing_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

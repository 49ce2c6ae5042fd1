/*
 * Holds the eleven child views of the adapter_sign_record layout, under a LinearLayout root: two
 * image views, two LinearLayouts, five TextViews and two plain Views. Creating a binding runs
 * inflate, then bind, which tries each id in a fixed order and assigns it to a local typed
 * variable. Only if all eleven are found does it call the private constructor; the first missing
 * one ends the search and is named in a NullPointerException. Callers then read the public final
 * fields directly, and the set of views stays fixed for the binding's life.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterSignRecordBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  /**
   * A Material ShapeableImageView, so the layout element under img_top_round must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView imgTopRound;

  @NonNull
  public final LinearLayout llTimeQuantum;

  @NonNull
  public final LinearLayout llTypeInformation;

  @NonNull
  public final TextView tvReissueCard;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvStartWorkSignTime;

  @NonNull
  public final TextView tvStartWorkSingAddress;

  @NonNull
  public final TextView tvStartWorkTime;

  /**
   * Typed as plain View, so any view class under this id passes its lookup; only a missing id can
   * fail it.
   */
  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewCenterLineOne;

  /**
   * Takes all eleven children at once; bind is the only caller, and it calls only after every
   * lookup is non-null.
   */
  private AdapterSignRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocation,
      @NonNull ShapeableImageView imgTopRound, @NonNull LinearLayout llTimeQuantum,
      @NonNull LinearLayout llTypeInformation, @NonNull TextView tvReissueCard,
      @NonNull TextView tvSignStatus, @NonNull TextView tvStartWorkSignTime,
      @NonNull TextView tvStartWorkSingAddress, @NonNull TextView tvStartWorkTime,
      @NonNull View viewCenterLine, @NonNull View viewCenterLineOne) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.imgTopRound = imgTopRound;
    this.llTimeQuantum = llTimeQuantum;
    this.llTypeInformation = llTypeInformation;
    this.tvReissueCard = tvReissueCard;
    this.tvSignStatus = tvSignStatus;
    this.tvStartWorkSignTime = tvStartWorkSignTime;
    this.tvStartWorkSingAddress = tvStartWorkSingAddress;
    this.tvStartWorkTime = tvStartWorkTime;
    this.viewCenterLine = viewCenterLine;
    this.viewCenterLineOne = viewCenterLineOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root comes back detached, with no layout parameters taken from a
   * parent.
   */
  @NonNull
  public static AdapterSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the given parent but never attaches here; attaching happens only through the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.adapter_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eleven lookups share one id variable. If view_center_line_one, the last, is missing, the ten
    // views before it are found and then dropped, and the exception names view_center_line_one;
    // the same holds for any earlier position, with later ids left unchecked.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_top_round;
      // The assigned type decides the check: a view of another class under img_top_round throws
      // ClassCastException here rather than returning null.
      ShapeableImageView imgTopRound = ViewBindings.findChildViewById(rootView, id);
      if (imgTopRound == null) {
        break missingId;
      }

      id = R.id.ll_time_quantum;
      LinearLayout llTimeQuantum = ViewBindings.findChildViewById(rootView, id);
      if (llTimeQuantum == null) {
        break missingId;
      }

      id = R.id.ll_type_information;
      LinearLayout llTypeInformation = ViewBindings.findChildViewById(rootView, id);
      if (llTypeInformation == null) {
        break missingId;
      }

      id = R.id.tv_reissue_card;
      TextView tvReissueCard = ViewBindings.findChildViewById(rootView, id);
      if (tvReissueCard == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_work_sign_time;
      TextView tvStartWorkSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWorkSignTime == null) {
        break missingId;
      }

      id = R.id.tv_start_work_sing_address;
      TextView tvStartWorkSingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWorkSingAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_work_time;
      TextView tvStartWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWorkTime == null) {
        break missingId;
      }

      id = R.id.view_center_line;
      // Assigned as View, so this step adds only a presence check and no class check.
      View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLine == null) {
        break missingId;
      }

      id = R.id.view_center_line_one;
      View viewCenterLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLineOne == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type fails with ClassCastException even
      // when all children exist.
      return new AdapterSignRecordBinding((LinearLayout) rootView, imgLocation, imgTopRound,
          llTimeQuantum, llTypeInformation, tvReissueCard, tvSignStatus, tvStartWorkSignTime,
          tvStartWorkSingAddress, tvStartWorkTime, viewCenterLine, viewCenterLineOne);
    }
    // Looks up the name of whichever id broke the block, so the message points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

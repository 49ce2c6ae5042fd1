/*
 * Wraps the views of the activity_room_meter layout in typed, non-null fields. These are a header
 * include, a RecyclerView, a SmartRefreshLayout, and four ImageView, four RelativeLayout and four
 * TextView children grouped by the shared suffixes InstrumentName, LouDong, Month and RoomNumber.
 * inflate builds the tree and passes its root to bind. bind checks each required id and throws on
 * the first one it cannot find, so only a complete set reaches the private constructor. The fields
 * never change after construction.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("Duplicates")
public final class ActivityRoomMeterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivInstrumentName;

  @NonNull
  public final ImageView ivLouDong;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivRoomNumber;

  @NonNull
  public final RelativeLayout rlInstrumentName;

  @NonNull
  public final RelativeLayout rlLouDong;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlRoomNumber;

  @NonNull
  public final RecyclerView rvEquallySharedl;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvInstrumentName;

  @NonNull
  public final TextView tvLouDong;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRoomNumber;

  /**
   * Private: instances come only from bind, after all sixteen children have passed their null
   * checks.
   */
  private ActivityRoomMeterBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivInstrumentName,
      @NonNull ImageView ivLouDong, @NonNull ImageView ivMonth, @NonNull ImageView ivRoomNumber,
      @NonNull RelativeLayout rlInstrumentName, @NonNull RelativeLayout rlLouDong,
      @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlRoomNumber,
      @NonNull RecyclerView rvEquallySharedl, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvInstrumentName, @NonNull TextView tvLouDong, @NonNull TextView tvMonth,
      @NonNull TextView tvRoomNumber) {
    this.rootView = rootView;
    this.header = header;
    this.ivInstrumentName = ivInstrumentName;
    this.ivLouDong = ivLouDong;
    this.ivMonth = ivMonth;
    this.ivRoomNumber = ivRoomNumber;
    this.rlInstrumentName = rlInstrumentName;
    this.rlLouDong = rlLouDong;
    this.rlMonth = rlMonth;
    this.rlRoomNumber = rlRoomNumber;
    this.rvEquallySharedl = rvEquallySharedl;
    this.srlRefresh = srlRefresh;
    this.tvInstrumentName = tvInstrumentName;
    this.tvLouDong = tvLouDong;
    this.tvMonth = tvMonth;
    this.tvRoomNumber = tvRoomNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout
    // root itself, which is what bind needs; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_room_meter, parent, false);
    if (attachToParent) {
      // Explicit attach step, taken only on request, after inflation and before the lookups, so
      // the view stays added even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomMeterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing id, so the return
    // is skipped.
    missingId: {
      // Lookups follow the alphabetical order of the id names: header first, then iv_, rl_, rv_,
      // srl_ and tv_. If both iv_month and tv_month are missing, iv_month is the one reported.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header include is wrapped in its own nested binding, and callers reach its views
      // through the header field.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_instrument_name;
      ImageView ivInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (ivInstrumentName == null) {
        break missingId;
      }

      id = R.id.iv_lou_dong;
      ImageView ivLouDong = ViewBindings.findChildViewById(rootView, id);
      if (ivLouDong == null) {
        break missingId;
      }

      id = R.id.iv_month;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.iv_room_number;
      ImageView ivRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomNumber == null) {
        break missingId;
      }

      id = R.id.rl_instrument_name;
      RelativeLayout rlInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (rlInstrumentName == null) {
        break missingId;
      }

      id = R.id.rl_lou_dong;
      RelativeLayout rlLouDong = ViewBindings.findChildViewById(rootView, id);
      if (rlLouDong == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rl_room_number;
      RelativeLayout rlRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomNumber == null) {
        break missingId;
      }

      id = R.id.rv_equally_sharedl;
      RecyclerView rvEquallySharedl = ViewBindings.findChildViewById(rootView, id);
      if (rvEquallySharedl == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // The generic lookup result is cast to the declared class on assignment, so a view of
      // another class under srl_refresh throws a ClassCastException here instead of giving null.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_instrument_name;
      TextView tvInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrumentName == null) {
        break missingId;
      }

      id = R.id.tv_lou_dong;
      TextView tvLouDong = ViewBindings.findChildViewById(rootView, id);
      if (tvLouDong == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the arguments go in the constructor's
      // parameter order, which matches the lookup order.
      return new ActivityRoomMeterBinding((RelativeLayout) rootView, binding_header,
          ivInstrumentName, ivLouDong, ivMonth, ivRoomNumber, rlInstrumentName, rlLouDong, rlMonth,
          rlRoomNumber, rvEquallySharedl, srlRefresh, tvInstrumentName, tvLouDong, tvMonth,
          tvRoomNumber);
    }
    // Converts the numeric id into its package:type/entry name, so the message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

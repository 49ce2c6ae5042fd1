/*
 * Holds a direct reference to each id-bearing view of the activity_equally_sharedl layout, so
 * callers read final fields instead of looking views up again. An instance comes from bind, either
 * called directly on an inflated tree or reached through one of the two inflate overloads. bind
 * resolves each id beneath the root in a fixed order and stops at the first one it cannot find, so
 * a binding that gets constructed holds no null view. The root has to be a RelativeLayout, and
 * getRoot returns it with that type.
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

public final class ActivityEquallySharedlBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class, so getRoot hands callers a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a raw view: bind looks up the view under R.id.header and passes it to
   * NavigationViewLayoutBinding.bind, then stores that result here.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivCommuneName;

  @NonNull
  public final ImageView ivInstrumentName;

  @NonNull
  public final ImageView ivMeterReader;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final RelativeLayout rlCommuneName;

  @NonNull
  public final RelativeLayout rlInstrumentName;

  @NonNull
  public final RelativeLayout rlMeterReader;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RecyclerView rvEquallySharedl;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCommuneName;

  @NonNull
  public final TextView tvInstrumentName;

  @NonNull
  public final TextView tvMeterReader;

  @NonNull
  public final TextView tvMonth;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every argument is already
   * non-null.
   */
  private ActivityEquallySharedlBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivCommuneName,
      @NonNull ImageView ivInstrumentName, @NonNull ImageView ivMeterReader,
      @NonNull ImageView ivMonth, @NonNull RelativeLayout rlCommuneName,
      @NonNull RelativeLayout rlInstrumentName, @NonNull RelativeLayout rlMeterReader,
      @NonNull RelativeLayout rlMonth, @NonNull RecyclerView rvEquallySharedl,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvCommuneName,
      @NonNull TextView tvInstrumentName, @NonNull TextView tvMeterReader,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.header = header;
    this.ivCommuneName = ivCommuneName;
    this.ivInstrumentName = ivInstrumentName;
    this.ivMeterReader = ivMeterReader;
    this.ivMonth = ivMonth;
    this.rlCommuneName = rlCommuneName;
    this.rlInstrumentName = rlInstrumentName;
    this.rlMeterReader = rlMeterReader;
    this.rlMonth = rlMonth;
    this.rvEquallySharedl = rvEquallySharedl;
    this.srlRefresh = srlRefresh;
    this.tvCommuneName = tvCommuneName;
    this.tvInstrumentName = tvInstrumentName;
    this.tvMeterReader = tvMeterReader;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that was passed to bind, not a new inflation.
    return rootView;
  }

  @NonNull
  public static ActivityEquallySharedlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquallySharedlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but false
    // keeps the inflater from attaching the view itself.
    View root = inflater.inflate(R.layout.activity_equally_sharedl, parent, false);
    // The view is attached by hand after inflation, so when attachToParent is true the parent must
    // be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquallySharedlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, break leaves id holding the id that was just sought, so the code after
    // the block can name the missing view. Reaching the return inside means every lookup
    // succeeded.
    missingId: {
      // Lookups run in this order and stop at the first miss. If iv_month and tv_month were both
      // absent, only iv_month would be reported.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View before it is bound, so a missing header goes through
      // the same missing-id path as the other views.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_commune_name;
      ImageView ivCommuneName = ViewBindings.findChildViewById(rootView, id);
      if (ivCommuneName == null) {
        break missingId;
      }

      id = R.id.iv_instrument_name;
      ImageView ivInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (ivInstrumentName == null) {
        break missingId;
      }

      id = R.id.iv_meter_reader;
      ImageView ivMeterReader = ViewBindings.findChildViewById(rootView, id);
      if (ivMeterReader == null) {
        break missingId;
      }

      id = R.id.iv_month;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.rl_commune_name;
      RelativeLayout rlCommuneName = ViewBindings.findChildViewById(rootView, id);
      if (rlCommuneName == null) {
        break missingId;
      }

      id = R.id.rl_instrument_name;
      RelativeLayout rlInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (rlInstrumentName == null) {
        break missingId;
      }

      id = R.id.rl_meter_reader;
      RelativeLayout rlMeterReader = ViewBindings.findChildViewById(rootView, id);
      if (rlMeterReader == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rv_equally_sharedl;
      RecyclerView rvEquallySharedl = ViewBindings.findChildViewById(rootView, id);
      if (rvEquallySharedl == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_commune_name;
      TextView tvCommuneName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommuneName == null) {
        break missingId;
      }

      id = R.id.tv_instrument_name;
      TextView tvInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrumentName == null) {
        break missingId;
      }

      id = R.id.tv_meter_reader;
      TextView tvMeterReader = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterReader == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of another type fails here
      // with ClassCastException, not with the missing-id message.
      return new ActivityEquallySharedlBinding((RelativeLayout) rootView, binding_header,
          ivCommuneName, ivInstrumentName, ivMeterReader, ivMonth, rlCommuneName, rlInstrumentName,
          rlMeterReader, rlMonth, rvEquallySharedl, srlRefresh, tvCommuneName, tvInstrumentName,
          tvMeterReader, tvMonth);
    }
    // Turns the numeric id into its full resource name. For a missing tv_month, the message ends
    // with something like com.example.zhihuiwuye:id/tv_month.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an immediate NullPointerException that names the absent id, rather
    // than a null field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

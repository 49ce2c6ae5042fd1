/*
 * Wraps the views of the activity_room_meter_detail layout in typed, non-null fields: six
 * ForbidEmojiEditText inputs, six RelativeLayout rows with matching suffixes, a header include and
 * one TextView. inflate builds the tree and hands the root to bind. bind resolves each required id
 * in turn and throws on the first one it cannot find, so the private constructor only ever
 * receives a full set. The header is looked up after the et_ fields because the ids are checked in
 * alphabetical order.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;

@SuppressWarnings("Duplicates")
public final class ActivityRoomMeterDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is cast to ForbidEmojiEditText on assignment, so a view of a different class
   * under et_current_reading throws a ClassCastException inside bind.
   */
  @NonNull
  public final ForbidEmojiEditText etCurrentReading;

  @NonNull
  public final ForbidEmojiEditText etFangJianHao;

  @NonNull
  public final ForbidEmojiEditText etInstrumentName;

  @NonNull
  public final ForbidEmojiEditText etLouDong;

  @NonNull
  public final ForbidEmojiEditText etMeterReader;

  @NonNull
  public final ForbidEmojiEditText etMeterReadingTime;

  /**
   * Nested binding for the included header layout; its inner views are reached through this field.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RelativeLayout rlCurrentReading;

  @NonNull
  public final RelativeLayout rlFangJianHao;

  @NonNull
  public final RelativeLayout rlInstrumentName;

  @NonNull
  public final RelativeLayout rlLouDong;

  @NonNull
  public final RelativeLayout rlMeterReader;

  @NonNull
  public final RelativeLayout rlMeterReadingTime;

  @NonNull
  public final TextView tvSave;

  /**
   * Private: bind is the only caller, after all fourteen views have passed their null checks.
   */
  private ActivityRoomMeterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ForbidEmojiEditText etCurrentReading, @NonNull ForbidEmojiEditText etFangJianHao,
      @NonNull ForbidEmojiEditText etInstrumentName, @NonNull ForbidEmojiEditText etLouDong,
      @NonNull ForbidEmojiEditText etMeterReader, @NonNull ForbidEmojiEditText etMeterReadingTime,
      @NonNull NavigationViewLayoutBinding header, @NonNull RelativeLayout rlCurrentReading,
      @NonNull RelativeLayout rlFangJianHao, @NonNull RelativeLayout rlInstrumentName,
      @NonNull RelativeLayout rlLouDong, @NonNull RelativeLayout rlMeterReader,
      @NonNull RelativeLayout rlMeterReadingTime, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etCurrentReading = etCurrentReading;
    this.etFangJianHao = etFangJianHao;
    this.etInstrumentName = etInstrumentName;
    this.etLouDong = etLouDong;
    this.etMeterReader = etMeterReader;
    this.etMeterReadingTime = etMeterReadingTime;
    this.header = header;
    this.rlCurrentReading = rlCurrentReading;
    this.rlFangJianHao = rlFangJianHao;
    this.rlInstrumentName = rlInstrumentName;
    this.rlLouDong = rlLouDong;
    this.rlMeterReader = rlMeterReader;
    this.rlMeterReadingTime = rlMeterReadingTime;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomMeterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomMeterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the layout's own root, the object bind
    // expects; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_room_meter_detail, parent, false);
    if (attachToParent) {
      // Attaching happens only on request and before bind, so if bind then throws, the view has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomMeterDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    // A null lookup breaks out here with id still holding the missing id, and the return is
    // skipped.
    missingId: {
      id = R.id.et_current_reading;
      ForbidEmojiEditText etCurrentReading = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentReading == null) {
        break missingId;
      }

      id = R.id.et_fang_jian_hao;
      ForbidEmojiEditText etFangJianHao = ViewBindings.findChildViewById(rootView, id);
      if (etFangJianHao == null) {
        break missingId;
      }

      id = R.id.et_instrument_name;
      ForbidEmojiEditText etInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (etInstrumentName == null) {
        break missingId;
      }

      id = R.id.et_lou_dong;
      ForbidEmojiEditText etLouDong = ViewBindings.findChildViewById(rootView, id);
      if (etLouDong == null) {
        break missingId;
      }

      id = R.id.et_meter_reader;
      ForbidEmojiEditText etMeterReader = ViewBindings.findChildViewById(rootView, id);
      if (etMeterReader == null) {
        break missingId;
      }

      id = R.id.et_meter_reading_time;
      ForbidEmojiEditText etMeterReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (etMeterReadingTime == null) {
        break missingId;
      }

      // The header comes after the six et_ lookups because ids are checked alphabetically. If both
      // et_lou_dong and header are missing, et_lou_dong is reported.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wraps the included header in its own binding before the remaining rows are checked.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rl_current_reading;
      RelativeLayout rlCurrentReading = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentReading == null) {
        break missingId;
      }

      id = R.id.rl_fang_jian_hao;
      RelativeLayout rlFangJianHao = ViewBindings.findChildViewById(rootView, id);
      if (rlFangJianHao == null) {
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

      id = R.id.rl_meter_reader;
      RelativeLayout rlMeterReader = ViewBindings.findChildViewById(rootView, id);
      if (rlMeterReader == null) {
        break missingId;
      }

      id = R.id.rl_meter_reading_time;
      RelativeLayout rlMeterReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (rlMeterReadingTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Only reached with all fourteen views found; this is where rootView is cast to
      // RelativeLayout.
      return new ActivityRoomMeterDetailBinding((RelativeLayout) rootView, etCurrentReading,
          etFangJianHao, etInstrumentName, etLouDong, etMeterReader, etMeterReadingTime,
          binding_header, rlCurrentReading, rlFangJianHao, rlInstrumentName, rlLouDong,
          rlMeterReader, rlMeterReadingTime, tvSave);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

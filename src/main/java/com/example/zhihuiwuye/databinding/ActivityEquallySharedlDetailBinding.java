/*
 * Gives typed, final access to the views of the activity_equally_sharedl_detail layout: five
 * ForbidEmojiEditText fields, the row containers around them, a tvSave text view and a nested
 * header binding. As in the other bindings, the inflate overloads inflate the layout and then
 * delegate to bind. bind checks the ids in order and throws on the first missing one, so a
 * constructed instance holds no null view. The root must be a RelativeLayout.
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

public final class ActivityEquallySharedlDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ForbidEmojiEditText, so the layout must place that class at et_commune_name.
   * Otherwise the typed lookup result does not match this field.
   */
  @NonNull
  public final ForbidEmojiEditText etCommuneName;

  @NonNull
  public final ForbidEmojiEditText etCurrentReading;

  @NonNull
  public final ForbidEmojiEditText etInstrumentName;

  @NonNull
  public final ForbidEmojiEditText etMeterReader;

  @NonNull
  public final ForbidEmojiEditText etMeterReadingTime;

  /**
   * Built in bind from the view found under R.id.header, which is looked up midway through the
   * sequence, after the five edit fields.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RelativeLayout rlCommuneName;

  @NonNull
  public final RelativeLayout rlCurrentReading;

  @NonNull
  public final RelativeLayout rlInstrumentName;

  @NonNull
  public final RelativeLayout rlMeterReader;

  @NonNull
  public final RelativeLayout rlMeterReadingTime;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so every instance comes through bind, which supplies each argument only after
   * checking that it is non-null.
   */
  private ActivityEquallySharedlDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ForbidEmojiEditText etCommuneName, @NonNull ForbidEmojiEditText etCurrentReading,
      @NonNull ForbidEmojiEditText etInstrumentName, @NonNull ForbidEmojiEditText etMeterReader,
      @NonNull ForbidEmojiEditText etMeterReadingTime, @NonNull NavigationViewLayoutBinding header,
      @NonNull RelativeLayout rlCommuneName, @NonNull RelativeLayout rlCurrentReading,
      @NonNull RelativeLayout rlInstrumentName, @NonNull RelativeLayout rlMeterReader,
      @NonNull RelativeLayout rlMeterReadingTime, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etCommuneName = etCommuneName;
    this.etCurrentReading = etCurrentReading;
    this.etInstrumentName = etInstrumentName;
    this.etMeterReader = etMeterReader;
    this.etMeterReadingTime = etMeterReadingTime;
    this.header = header;
    this.rlCommuneName = rlCommuneName;
    this.rlCurrentReading = rlCurrentReading;
    this.rlInstrumentName = rlInstrumentName;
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
  public static ActivityEquallySharedlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquallySharedlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params here. Attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.activity_equally_sharedl_detail, parent, false);
    // A true attachToParent with a null parent fails in addView, so callers that attach must pass
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquallySharedlDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets each failed check jump past the constructor call to the error code below. The
    // id assigned last before the jump is the one reported.
    missingId: {
      // The first of twelve lookups, which run in this order. For example, if et_commune_name and
      // tv_save were both missing, et_commune_name would be the id named.
      id = R.id.et_commune_name;
      ForbidEmojiEditText etCommuneName = ViewBindings.findChildViewById(rootView, id);
      if (etCommuneName == null) {
        break missingId;
      }

      id = R.id.et_current_reading;
      ForbidEmojiEditText etCurrentReading = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentReading == null) {
        break missingId;
      }

      id = R.id.et_instrument_name;
      ForbidEmojiEditText etInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (etInstrumentName == null) {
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

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header happens only after the null check above, so the nested binding always
      // receives a found view.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rl_commune_name;
      RelativeLayout rlCommuneName = ViewBindings.findChildViewById(rootView, id);
      if (rlCommuneName == null) {
        break missingId;
      }

      id = R.id.rl_current_reading;
      RelativeLayout rlCurrentReading = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentReading == null) {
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout. This
      // fails before any binding is returned.
      return new ActivityEquallySharedlDetailBinding((RelativeLayout) rootView, etCommuneName,
          etCurrentReading, etInstrumentName, etMeterReader, etMeterReadingTime, binding_header,
          rlCommuneName, rlCurrentReading, rlInstrumentName, rlMeterReader, rlMeterReadingTime,
          tvSave);
    }
    // The numeric id is resolved to a readable resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_meter_reading layout, a CardView root holding five TextViews, to final fields.
 * The inflate overloads create the view tree and always finish in bind, and bind can also take a
 * view inflated elsewhere. bind finds the five text views in a fixed order and builds the binding
 * only when all exist, so no instance is ever missing a field.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterMeterReadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvClickEnter;

  @NonNull
  public final TextView tvCurReading;

  @NonNull
  public final TextView tvInstrumentName;

  @NonNull
  public final TextView tvPreviousReading;

  @NonNull
  public final TextView tvRoomCode;

  private AdapterMeterReadingBinding(@NonNull CardView rootView, @NonNull TextView tvClickEnter,
      @NonNull TextView tvCurReading, @NonNull TextView tvInstrumentName,
      @NonNull TextView tvPreviousReading, @NonNull TextView tvRoomCode) {
    this.rootView = rootView;
    this.tvClickEnter = tvClickEnter;
    this.tvCurReading = tvCurReading;
    this.tvInstrumentName = tvInstrumentName;
    this.tvPreviousReading = tvPreviousReading;
    this.tvRoomCode = tvRoomCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView captured at construction; the field is final, so every call returns the
    // same root.
    return rootView;
  }

  @NonNull
  public static AdapterMeterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the view is not attached and no parent supplies layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only shapes layout parameters; the explicit
    // addView is the only attach path and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_meter_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeterReadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the failed view. For example,
    // if tv_click_enter and tv_cur_reading are found but tv_instrument_name is not, the last two
    // lookups never run and the exception names tv_instrument_name.
    missingId: {
      id = R.id.tv_click_enter;
      TextView tvClickEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvClickEnter == null) {
        break missingId;
      }

      id = R.id.tv_cur_reading;
      TextView tvCurReading = ViewBindings.findChildViewById(rootView, id);
      if (tvCurReading == null) {
        break missingId;
      }

      id = R.id.tv_instrument_name;
      TextView tvInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrumentName == null) {
        break missingId;
      }

      id = R.id.tv_previous_reading;
      TextView tvPreviousReading = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousReading == null) {
        break missingId;
      }

      id = R.id.tv_room_code;
      TextView tvRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCode == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CardView; any other root class throws
      // ClassCastException.
      return new AdapterMeterReadingBinding((CardView) rootView, tvClickEnter, tvCurReading,
          tvInstrumentName, tvPreviousReading, tvRoomCode);
    }
    // getResourceName gives the "package:type/entry" name, so a missing room code would be
    // reported with a name ending in "id/tv_room_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

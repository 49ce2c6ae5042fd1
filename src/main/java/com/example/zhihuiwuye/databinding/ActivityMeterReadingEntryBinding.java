/*
 * Turns the meter-reading-entry layout into a typed object: inflate builds the view tree and
 * passes its root to bind, which finds the included header, an ImageView, two LinearLayouts and a
 * TextView and stores them in final fields. Any absent view makes bind throw, so a returned
 * binding has all five set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityMeterReadingEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final LinearLayout llInstrumentName;

  @NonNull
  public final LinearLayout llMeterReadingEntry;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; only bind creates instances, after each of the five lookups has found its view.
   */
  private ActivityMeterReadingEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView imgList,
      @NonNull LinearLayout llInstrumentName, @NonNull LinearLayout llMeterReadingEntry,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.header = header;
    this.imgList = imgList;
    this.llInstrumentName = llInstrumentName;
    this.llMeterReadingEntry = llMeterReadingEntry;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterReadingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterReadingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView because inflating with attach set would return the parent
    // instead of the root bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_meter_reading_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterReadingEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.img_list;
      ImageView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      // ll_instrument_name and ll_meter_reading_entry are separate ids, both required; if both are
      // missing, bind reports ll_instrument_name because it is checked first.
      id = R.id.ll_instrument_name;
      LinearLayout llInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (llInstrumentName == null) {
        break missingId;
      }

      id = R.id.ll_meter_reading_entry;
      LinearLayout llMeterReadingEntry = ViewBindings.findChildViewById(rootView, id);
      if (llMeterReadingEntry == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMeterReadingEntryBinding((ConstraintLayout) rootView, binding_header,
          imgList, llInstrumentName, llMeterReadingEntry, tvSave);
    }
    // For a layout lacking only tv_save, the four earlier lookups pass and the message names
    // tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

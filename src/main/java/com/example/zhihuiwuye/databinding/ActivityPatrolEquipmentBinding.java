/*
 * Gives typed access to six child views of the activity_patrol_equipment layout: one RecyclerView
 * and five TextViews. inflate produces the view tree and bind resolves the ids in a fixed order,
 * so every binding handed out has all six views. A missing view ends in a NullPointerException
 * naming its id.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * Views of activity_patrol_equipment that PatrolEquipmentActivity reads; the header include has no
 * field here.
 */
public final class ActivityPatrolEquipmentBinding implements ViewBinding {
  /**
   * Holds the bound root cast to LinearLayout; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once by the constructor and non-null, because bind throws before construction if
   * rv_about_question or any later view is absent.
   */
  @NonNull
  public final RecyclerView rvAboutQuestion;

  @NonNull
  public final TextView tvCheckPoint;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvEquipmentAddress;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvRecordQuestion;

  /**
   * Only bind calls this, passing the views in lookup order. With five adjacent TextView
   * parameters, a swapped argument still compiles.
   */
  private ActivityPatrolEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAboutQuestion, @NonNull TextView tvCheckPoint,
      @NonNull TextView tvCompleted, @NonNull TextView tvEquipmentAddress,
      @NonNull TextView tvEquipmentName, @NonNull TextView tvRecordQuestion) {
    this.rootView = rootView;
    this.rvAboutQuestion = rvAboutQuestion;
    this.tvCheckPoint = tvCheckPoint;
    this.tvCompleted = tvCompleted;
    this.tvEquipmentAddress = tvEquipmentAddress;
    this.tvEquipmentName = tvEquipmentName;
    this.tvRecordQuestion = tvRecordQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater, so attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static ActivityPatrolEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patrol_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolEquipmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the message.
    int id;
    missingId: {
      // Lookups run from rv_about_question to tv_record_question; the first null stops the rest.
      id = R.id.rv_about_question;
      RecyclerView rvAboutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvAboutQuestion == null) {
        break missingId;
      }

      id = R.id.tv_check_point;
      TextView tvCheckPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPoint == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_equipment_address;
      TextView tvEquipmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentAddress == null) {
        break missingId;
      }

      id = R.id.tv_equipment_name;
      TextView tvEquipmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentName == null) {
        break missingId;
      }

      id = R.id.tv_record_question;
      TextView tvRecordQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordQuestion == null) {
        break missingId;
      }

      // A ClassCastException is still possible here when all views exist but the root is not a
      // LinearLayout.
      return new ActivityPatrolEquipmentBinding((LinearLayout) rootView, rvAboutQuestion,
          tvCheckPoint, tvCompleted, tvEquipmentAddress, tvEquipmentName, tvRecordQuestion);
    }
    // For example, a layout lacking tv_completed reports a resource name ending id/tv_completed,
    // even if tv_record_question is also missing, since that one is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

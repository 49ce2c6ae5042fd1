/*
 * Binds the adapter_agent_matters layout, whose root is a CardView, to an object with one
 * ImageView and six TextView fields. Callers get an instance from inflate, which creates the views
 * and passes the root to bind, or they call bind on an existing root. bind checks each required
 * child in turn and throws rather than returning a partial binding.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * Holds no state beyond final view references set once in the constructor, so reading a field
 * never repeats the id lookup.
 */
public final class AdapterAgentMattersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvManagementArea;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPatrolRoute;

  @NonNull
  public final TextView tvTaskCode;

  @NonNull
  public final TextView tvTaskName;

  private AdapterAgentMattersBinding(@NonNull CardView rootView, @NonNull ImageView imgLocation,
      @NonNull TextView tvLook, @NonNull TextView tvManagementArea, @NonNull TextView tvMode,
      @NonNull TextView tvPatrolRoute, @NonNull TextView tvTaskCode, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.tvLook = tvLook;
    this.tvManagementArea = tvManagementArea;
    this.tvMode = tvMode;
    this.tvPatrolRoute = tvPatrolRoute;
    this.tvTaskCode = tvTaskCode;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAgentMattersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides later where the CardView
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAgentMattersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the CardView itself; the optional
    // attach is done by hand on the next lines.
    View root = inflater.inflate(R.layout.adapter_agent_matters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAgentMattersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Assigning id before each lookup is what lets the code after the block report the exact view
    // that was missing.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_management_area;
      TextView tvManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementArea == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_patrol_route;
      TextView tvPatrolRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolRoute == null) {
        break missingId;
      }

      id = R.id.tv_task_code;
      TextView tvTaskCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCode == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new AdapterAgentMattersBinding((CardView) rootView, imgLocation, tvLook,
          tvManagementArea, tvMode, tvPatrolRoute, tvTaskCode, tvTaskName);
    }
    // Only reached by a break. getResourceName expands the numeric id into a package:type/entry
    // name, so if only tv_look is absent, the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

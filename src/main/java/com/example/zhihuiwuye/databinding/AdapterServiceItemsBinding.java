/*
 * Holds the views of one adapter_service_items item: three EditText inputs, a LinearLayout and
 * three TextViews under a LinearLayout root. A caller gets an instance from either inflate
 * overload, or from bind on a view inflated elsewhere. Both paths run the same ordered lookup of
 * seven ids, so a layout missing any of them fails at bind time rather than later on field access.
 * All fields are final, so one binding always points at the same view objects.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterServiceItemsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etProjectAddress;

  @NonNull
  public final EditText etProjectArea;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final LinearLayout llProjectLocation;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvProjectLocation;

  /**
   * Only assigns; every argument has already been checked for null by bind, which is the sole
   * caller.
   */
  private AdapterServiceItemsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProjectAddress, @NonNull EditText etProjectArea,
      @NonNull EditText etProjectName, @NonNull LinearLayout llProjectLocation,
      @NonNull TextView tvAdd, @NonNull TextView tvDelete, @NonNull TextView tvProjectLocation) {
    this.rootView = rootView;
    this.etProjectAddress = etProjectAddress;
    this.etProjectArea = etProjectArea;
    this.etProjectName = etProjectName;
    this.llProjectLocation = llProjectLocation;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvProjectLocation = tvProjectLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the returned root is unparented and gets no layout
   * parameters from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static AdapterServiceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout parameters; the attachToParent flag is
    // applied by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_service_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et_project_address;
      // The result is assigned as EditText, so a view of another class under this id throws
      // ClassCastException here instead of producing null.
      EditText etProjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (etProjectAddress == null) {
        break missingId;
      }

      id = R.id.et_project_area;
      EditText etProjectArea = ViewBindings.findChildViewById(rootView, id);
      if (etProjectArea == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      // A LinearLayout is looked up as a child of rootView, which is itself a LinearLayout; the
      // two are distinct views with their own ids.
      id = R.id.ll_project_location;
      LinearLayout llProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (llProjectLocation == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_project_location;
      TextView tvProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLocation == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so bind accepts only a root of that type even when all
      // seven children are present.
      return new AdapterServiceItemsBinding((LinearLayout) rootView, etProjectAddress, etProjectArea,
          etProjectName, llProjectLocation, tvAdd, tvDelete, tvProjectLocation);
    }
    // getResourceName maps the failing id back to its name; the error is reported as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the adapter_nomember layout: a RelativeLayout root and two TextViews.
 * inflate creates the tree and hands it to bind. bind requires both TextViews by id before
 * building the binding and throws if either is absent.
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

public final class AdapterNomemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvIntoTime;

  /**
   * Private; bind is the only caller, so every instance holds the two views it found.
   */
  private AdapterNomemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCompanyName, @NonNull TextView tvIntoTime) {
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
    this.tvIntoTime = tvIntoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNomemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNomemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the addView below does it. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.adapter_nomember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNomemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Reached only after tv_company_name was found; a missing tv_into_time is reported under its
      // own id.
      id = R.id.tv_into_time;
      TextView tvIntoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoTime == null) {
        break missingId;
      }

      return new AdapterNomemberBinding((RelativeLayout) rootView, tvCompanyName, tvIntoTime);
    }
    // The name comes from the root's Resources, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

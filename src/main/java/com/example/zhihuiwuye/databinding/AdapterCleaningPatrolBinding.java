/*
 * Binds the adapter_cleaning_patrol layout, a RelativeLayout with a TextView and a plain View, to
 * two final fields. inflate inflates without attaching and passes the root to bind. bind finds
 * both children by id and, if either is missing, throws and names the first absent one.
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

public final class AdapterCleaningPatrolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View; bind requires no narrower type.
   */
  @NonNull
  public final View viewColor;

  private AdapterCleaningPatrolBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCleaningPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCleaningPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_cleaning_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCleaningPatrolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      return new AdapterCleaningPatrolBinding((RelativeLayout) rootView, tvName, viewColor);
    }
    // If tv_name is missing, id still equals R.id.tv_name, so view_color is never looked up and
    // only tv_name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

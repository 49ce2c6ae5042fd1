/*
 * Binds the adapter_already_signed_people layout, a RelativeLayout root holding two TextViews,
 * tv_sign_time and tv_user_name. inflate creates the views and hands the root to bind, which finds
 * both children or throws a NullPointerException naming the first one absent.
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

public final class AdapterAlreadySignedPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind passes in only views it has already null-checked.
   */
  private AdapterAlreadySignedPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSignTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvSignTime = tvSignTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlreadySignedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlreadySignedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RelativeLayout itself, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.adapter_already_signed_people, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlreadySignedPeopleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // tv_sign_time is checked first, so if both views are missing, the message names
      // tv_sign_time, not tv_user_name.
      id = R.id.tv_sign_time;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new AdapterAlreadySignedPeopleBinding((RelativeLayout) rootView, tvSignTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the adpater_member layout to four typed TextViews under a RelativeLayout root. inflate
 * builds the tree from that layout and passes its root to bind. bind finds tv_company_name,
 * tv_into_time, tv_is_pay and tv_member in that order and stores them through the private
 * constructor. A missing child stops the lookups at that point and raises NullPointerException
 * naming its id, so no binding is returned with a null field.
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

public final class AdpaterMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvIntoTime;

  @NonNull
  public final TextView tvIsPay;

  @NonNull
  public final TextView tvMember;

  /**
   * Private, so instances come only from bind, and only after all four views have been found.
   */
  private AdpaterMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCompanyName, @NonNull TextView tvIntoTime, @NonNull TextView tvIsPay,
      @NonNull TextView tvMember) {
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
    this.tvIntoTime = tvIntoTime;
    this.tvIsPay = tvIsPay;
    this.tvMember = tvMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpaterMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpaterMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root; the parent,
    // when given, still sets its LayoutParams.
    View root = inflater.inflate(R.layout.adpater_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpaterMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field-name order and the first failure wins. For example, if tv_is_pay and
    // tv_member are both absent, the exception names only tv_is_pay.
    missingId: {
      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_into_time;
      TextView tvIntoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoTime == null) {
        break missingId;
      }

      id = R.id.tv_is_pay;
      TextView tvIsPay = ViewBindings.findChildViewById(rootView, id);
      if (tvIsPay == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new AdpaterMemberBinding((RelativeLayout) rootView, tvCompanyName, tvIntoTime,
          tvIsPay, tvMember);
    }
    // getResourceName maps the failing id to its readable package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

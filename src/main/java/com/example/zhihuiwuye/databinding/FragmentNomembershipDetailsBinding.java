/*
 * Inflates fragment_nomembership_details and binds seven TextViews under a FrameLayout root, one
 * per id looked up in bind. bind either returns an object holding all seven or throws a
 * NullPointerException naming the first id it could not find; there is no partial result. The
 * object keeps only references, so text set through a field changes the view inside getRoot's
 * hierarchy.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class FragmentNomembershipDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvIntoGroupTime;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so the only way to get an instance is bind, after all seven lookups have returned
   * non-null views.
   */
  private FragmentNomembershipDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBirthday, @NonNull TextView tvCompanyName,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone,
      @NonNull TextView tvIntoGroupTime, @NonNull TextView tvMemberId, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.tvBirthday = tvBirthday;
    this.tvCompanyName = tvCompanyName;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvIntoGroupTime = tvIntoGroupTime;
    this.tvMemberId = tvMemberId;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNomembershipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNomembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the returned view is always the layout root, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_nomembership_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNomembershipDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order. If tv_contact_phone and tv_sex are both absent, the first three
      // succeed, the break leaves id at R.id.tv_contact_phone, and tv_sex is never checked.
      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_into_group_time;
      TextView tvIntoGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoGroupTime == null) {
        break missingId;
      }

      id = R.id.tv_member_id;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentNomembershipDetailsBinding((FrameLayout) rootView, tvBirthday,
          tvCompanyName, tvContactName, tvContactPhone, tvIntoGroupTime, tvMemberId, tvSex);
    }
    // Reached only through a break. getResourceName turns the failed id into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

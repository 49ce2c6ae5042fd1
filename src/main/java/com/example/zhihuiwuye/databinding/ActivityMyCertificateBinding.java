/*
 * Binds the activity_my_certificate layout, a LinearLayout root holding a header and four
 * ShapeableImageViews, to typed final fields. Either inflate overload inflates the layout and then
 * defers to bind, which finds each child by id in a fixed order. If every child is present, bind
 * returns a filled binding; if any is absent, it throws a NullPointerException that names the
 * first id it could not find.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityMyCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ShapeableImageView sivCity;

  @NonNull
  public final ShapeableImageView sivNation;

  @NonNull
  public final ShapeableImageView sivProvince;

  @NonNull
  public final ShapeableImageView sivSchool;

  private ActivityMyCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ShapeableImageView sivCity,
      @NonNull ShapeableImageView sivNation, @NonNull ShapeableImageView sivProvince,
      @NonNull ShapeableImageView sivSchool) {
    this.rootView = rootView;
    this.header = header;
    this.sivCity = sivCity;
    this.sivNation = sivNation;
    this.sivProvince = sivProvince;
    this.sivSchool = sivSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are kept as separate steps; passing attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_my_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCertificateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is looked up as a plain View and then wrapped by the nested binding's own bind,
      // so its inner views are resolved by that class.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.siv_city;
      ShapeableImageView sivCity = ViewBindings.findChildViewById(rootView, id);
      if (sivCity == null) {
        break missingId;
      }

      id = R.id.siv_nation;
      ShapeableImageView sivNation = ViewBindings.findChildViewById(rootView, id);
      if (sivNation == null) {
        break missingId;
      }

      id = R.id.siv_province;
      ShapeableImageView sivProvince = ViewBindings.findChildViewById(rootView, id);
      if (sivProvince == null) {
        break missingId;
      }

      id = R.id.siv_school;
      ShapeableImageView sivSchool = ViewBindings.findChildViewById(rootView, id);
      if (sivSchool == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityMyCertificateBinding((LinearLayout) rootView, binding_header, sivCity,
          sivNation, sivProvince, sivSchool);
    }
    // For example, if siv_province is absent, the message ends with
    // "com.example.zhihuiwuye:id/siv_province".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the membership-details layout into a typed object: inflate builds the view tree and passes
 * its root to bind, which finds the included header, the SlidingTabLayout and the ViewPager and
 * keeps them in final fields. bind either returns a binding with all three set or throws, so code
 * holding one needs no null checks.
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
import androidx.viewpager.widget.ViewPager;

import com.example.zhihuiwuye.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMembershipDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final SlidingTabLayout stlModeDetail;

  @NonNull
  public final ViewPager viewPagerDetail;

  private ActivityMembershipDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull SlidingTabLayout stlModeDetail,
      @NonNull ViewPager viewPagerDetail) {
    this.rootView = rootView;
    this.header = header;
    this.stlModeDetail = stlModeDetail;
    this.viewPagerDetail = viewPagerDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes with no parent to resolve against, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since that would return the parent rather than the
    // new root bind needs; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_membership_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.stl_mode_detail;
      SlidingTabLayout stlModeDetail = ViewBindings.findChildViewById(rootView, id);
      if (stlModeDetail == null) {
        break missingId;
      }

      id = R.id.viewPager_detail;
      ViewPager viewPagerDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDetail == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMembershipDetailsBinding((LinearLayout) rootView, binding_header,
          stlModeDetail, viewPagerDetail);
    }
    // id still holds the failed lookup, so a missing viewPager_detail gives a message ending in
    // id/viewPager_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up the header, tab strip and pager inside the activity_nomemberdetail layout and holds
 * them as final fields of one immutable object. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind resolves each required id in a fixed order and fails with a NullPointerException
 * naming the first id it cannot find, so a returned binding has every field set.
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

public final class ActivityNomemberdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding that NavigationViewLayoutBinding.bind builds from the view with id
   * header, not the raw view itself.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final SlidingTabLayout stlModeDetail;

  @NonNull
  public final ViewPager viewPagerDetail;

  private ActivityNomemberdetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNomemberdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNomemberdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from the
    // parent without attaching; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nomemberdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNomemberdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after any break, it still holds the id that
      // was not found.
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

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityNomemberdetailBinding((LinearLayout) rootView, binding_header,
          stlModeDetail, viewPagerDetail);
    }
    // getResourceName turns the numeric id into its full package:id/entry name; for example, a
    // missing stl_mode_detail yields a message ending in ":id/stl_mode_detail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

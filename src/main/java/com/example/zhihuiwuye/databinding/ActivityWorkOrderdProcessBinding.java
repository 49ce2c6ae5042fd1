/*
 * Binds the activity_work_orderd_process layout: a LinearLayout root with a navigation header, a
 * SlidingTabLayout and a ViewPager. inflate creates the view tree and passes its root to bind.
 * bind resolves header, stl_work_order and viewPager in that order, building the header's nested
 * binding first. The first view not found stops the scan and is reported by resource name in a
 * NullPointerException. Nothing in this class connects the tab strip to the pager, so callers must
 * pair stlWorkOrder with viewPager themselves.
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

public final class ActivityWorkOrderdProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * Held as a SlidingTabLayout, so the stl_work_order view in the layout must be that class for
   * the lookup in bind to succeed.
   */
  @NonNull
  public final SlidingTabLayout stlWorkOrder;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWorkOrderdProcessBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull SlidingTabLayout stlWorkOrder,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.stlWorkOrder = stlWorkOrder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderdProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderdProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. addView runs only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_work_orderd_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderdProcessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      // stl_work_order is checked after the header binding has been built, so a header failure
      // surfaces first.
      id = R.id.stl_work_order;
      SlidingTabLayout stlWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (stlWorkOrder == null) {
        break missingId;
      }

      // This id is spelled viewPager in camel case, unlike the snake-case ids above. If the layout
      // id were renamed, this reference would have to change to match.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityWorkOrderdProcessBinding((LinearLayout) rootView, binding_header,
          stlWorkOrder, viewPager);
    }
    // id holds whichever lookup failed last. If the pager alone is missing, the message names
    // viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

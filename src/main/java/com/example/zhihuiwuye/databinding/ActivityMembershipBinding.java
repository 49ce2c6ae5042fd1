/*
 * Wraps the membership screen layout: a header, a tab strip and a pager. inflate builds the tree
 * and hands the root to bind. bind resolves the three views in order and throws on the first one
 * that is missing, so a returned binding has all of its fields set.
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

public final class ActivityMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the header view, not the view itself.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final SlidingTabLayout stlMode;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull SlidingTabLayout stlMode,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.stlMode = stlMode;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params match its type, and attaching
    // is done below; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw; id still holds the failed id, so the message ends with
    // that view's full resource name.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.stl_mode;
      SlidingTabLayout stlMode = ViewBindings.findChildViewById(rootView, id);
      if (stlMode == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and this is reached only
      // after every lookup has succeeded.
      return new ActivityMembershipBinding((LinearLayout) rootView, binding_header, stlMode,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

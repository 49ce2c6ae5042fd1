/*
 * Holds typed references to the EditText, SlidingTabLayout, TextView and ViewPager of
 * activity_event_registration. inflate inflates the layout and passes its root to bind. bind finds
 * each id in field order and builds the instance only if all four are present; otherwise it throws
 * NullPointerException naming the first id not found.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.zhihuiwuye.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Views of activity_event_registration that EventRegistrationActivity reads; the header include
 * has no field here.
 */
public final class ActivityEventRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * SlidingTabLayout comes from the FlycoTabLayout library. bind only finds it and does not
   * connect it to viewPager; linking the two is left to the caller.
   */
  @NonNull
  public final SlidingTabLayout stlMode;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private ActivityEventRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull SlidingTabLayout stlMode, @NonNull TextView tvSearch,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.stlMode = stlMode;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind needs. The
    // parent, when given, only shapes layout params until the addView call below, and
    // attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.activity_event_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventRegistrationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the message.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.stl_mode;
      SlidingTabLayout stlMode = ViewBindings.findChildViewById(rootView, id);
      if (stlMode == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though all four
      // lookups succeeded.
      return new ActivityEventRegistrationBinding((LinearLayout) rootView, etSearch, stlMode,
          tvSearch, viewPager);
    }
    // Same failure path as the lookups above: the name of the first missing id, in field order,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

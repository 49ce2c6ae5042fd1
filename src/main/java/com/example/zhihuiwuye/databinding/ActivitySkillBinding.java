/*
 * Binds the six child views of the activity_skill layout, including the search field, tab strip
 * and ViewPager, to typed fields. inflate builds the layout and passes its root to bind. bind
 * resolves each id in turn and wraps the included header in its own binding before constructing
 * the object. The first id not found is reported through a NullPointerException carrying its
 * resource name.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivitySkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etSearch;

  /**
   * A nested binding for the included navigation layout, so its inner views come from its fields.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SlidingTabLayout stlMode;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: bind creates instances only after every lookup succeeded.
   */
  private ActivitySkillBinding(@NonNull LinearLayout rootView,
      @NonNull ForbidEmojiEditText etSearch, @NonNull NavigationViewLayoutBinding header,
      @NonNull LinearLayout llTop, @NonNull SlidingTabLayout stlMode, @NonNull TextView tvSearch,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.llTop = llTop;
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
  public static ActivitySkillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns this layout's own root; a given parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_skill, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout from this layout, otherwise the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySkillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before every search, so a break leaves the missing one in id; et_search is tried
    // first and wins if several views are absent.
    missingId: {
      id = R.id.et_search;
      ForbidEmojiEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Lookups inside the included layout are left to NavigationViewLayoutBinding.bind.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySkillBinding((LinearLayout) rootView, etSearch, binding_header, llTop,
          stlMode, tvSearch, viewPager);
    }
    // Converts the id into its package:id/entry name for the message, e.g. package:id/stl_mode
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
